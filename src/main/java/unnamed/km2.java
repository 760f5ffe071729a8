package unnamed;

import android.content.ClipData;

/** compose-ui's ClipEntry under its shrunk name: a pasted clip and its metadata (Z, a wi1), f3 12. */
public final class km2 {
    public final ClipData clipData;
    public final wi1 Z;

    public km2(ClipData clipData) {
        this.clipData = clipData;
        this.Z = new wi1(clipData.getDescription());
    }
}
