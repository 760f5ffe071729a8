package unnamed;

import androidx.media3.common.util.Util;

/** Media3's Bundle key of one field: Util.intToStringMaxRadix (MediaMetadata's extras key). */
public final class RadixKey {
    private RadixKey() {
    }

    public static String of(int field) {
        return Util.intToStringMaxRadix(field);
    }
}
