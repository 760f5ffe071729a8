package unnamed;

import android.content.ClipDescription;

/** compose-ui's ClipMetadata under its shrunk name: a clip's description (a: its MIME types), f3 12. */
public final class wi1 {
    public final ClipDescription a;

    public wi1(ClipDescription description) {
        this.a = description;
    }
}
