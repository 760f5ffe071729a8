package unnamed;

import okhttp3.internal.platform.Platform;

/** OkHttp's platform logger (Platform.get().log) under the name ActionDispatcher 23 logs a listener failure by. */
public final class PlatformHolder {
    public static final PlatformHolder current = new PlatformHolder();

    private PlatformHolder() {
    }

    /** Logs [message] at [level] (Android's Log levels: 4 info, 5 warn) with [error]'s stack trace. */
    public void log(int level, String message, Throwable error) {
        Platform.get().log(message, level, error);
    }
}
