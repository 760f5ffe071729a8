package unnamed;


/**
 * Functions that the app calls as Logger.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class Logger {
    private Logger() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static RuntimeException error(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static RuntimeException failArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static RuntimeException failState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static RuntimeException log(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static RuntimeException report(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static RuntimeException warn(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }


    // CameraX's Logger (tag, message)

    public static void error(String tag, String message) {
        androidx.camera.core.Logger.e(tag, message);
    }

    public static void warn(String tag, String message) {
        androidx.camera.core.Logger.w(tag, message);
    }
}
