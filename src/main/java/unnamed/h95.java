package unnamed;

import androidx.core.content.LocusIdCompat;

/**
 * A shortcut's locus id as NotificationShortcutCoroutine 0 sets it on a chat's shortcut
 * ({@code new h95(id)}): the id the launcher and the notification use to tie the two together.
 */
public final class h95 {
    public final String a;

    public h95(String id) {
        if (id == null || id.isEmpty()) {
            throw new IllegalArgumentException("id cannot be empty");
        }
        this.a = id;
    }

    /** The library's locus id for the same id. */
    public final LocusIdCompat toLocusId() {
        return new LocusIdCompat(this.a);
    }
}
