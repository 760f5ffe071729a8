package unnamed;

import androidx.media3.common.util.Util;

/** Media3's Bundle keys of several fields at once: Util.intToStringMaxRadix of each (MediaMetadata). */
public final class RadixKeys {
    private RadixKeys() {
    }

    public static String[] ofAll(int... fields) {
        String[] keys = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            keys[i] = Util.intToStringMaxRadix(fields[i]);
        }
        return keys;
    }
}
