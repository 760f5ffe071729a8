package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Functions that the app calls as LogUtils.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class LogUtils {
    private LogUtils() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }


    /** CameraLog.isLoggable under the name MultiTask's camera quirk logging calls (tag "CXCP"). */
    public static boolean isLoggable(int level, String tag) {
        return CameraLog.isLoggable(level, tag);
    }

    /** The quirk loader's info message (MultiTask 16, "CameraQuirks"): CameraX's Logger, as CameraLog logs. */
    public static void info(String tag, String message) {
        androidx.camera.core.Logger.i(tag, message);
    }
}
