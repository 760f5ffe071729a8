package unnamed;

import androidx.media3.common.util.Util;

/** Media3's Util under its shrunk name: M, milliseconds to microseconds. */
public final class ft9 {
    private ft9() {
    }

    public static long M(long timeMs) {
        return Util.msToUs(timeMs);
    }
}
