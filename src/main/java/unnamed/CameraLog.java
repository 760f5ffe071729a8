package unnamed;

import android.util.Log;
import androidx.camera.core.Logger;

/**
 * The camera code's log calls under the name the first commit gives them: the level checks hand on
 * to android.util.Log (level first, then tag, as the callers pass them), the messages to CameraX's
 * Logger.
 */
public final class CameraLog {
    private CameraLog() {
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static boolean isEnabled(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static void debug(String tag, String message) {
        Logger.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable t) {
        Logger.w(tag, message, t);
    }
}
