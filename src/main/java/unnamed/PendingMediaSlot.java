package unnamed;

import android.net.Uri;

/**
 * A picked media item waiting for its upload: its Uri and the slot's id
 * (PendingMediaSlotFactory gives each new slot a random UUID).
 */
public final class PendingMediaSlot {
    public final Uri uri;
    public final String slotId;

    public PendingMediaSlot(Uri uri, String slotId) {
        this.uri = uri;
        this.slotId = slotId;
    }
}
