package unnamed;

import androidx.media3.common.util.Log;

/** Media3's logger as pcmChannelConfigs calls it. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /** Whether the tag logs at the level (android.util.Log's levels). */
    public static boolean isLoggable(int level, String tag) {
        return android.util.Log.isLoggable(tag, level);
    }
}
