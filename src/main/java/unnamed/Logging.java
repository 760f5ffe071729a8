package unnamed;

import okhttp3.internal.platform.Platform;

/** The platform OkHttp runs on, as the pool half of AudioFocusController reads it. */
public final class Logging {
    public static final Logger3 CURRENT = new Logger3(Platform.get());

    /** The same under the name OkHttpClientBuilder reads it by. */
    public static final Logger3 current = CURRENT;

    /** Kotlin's error(message), as AttachmentCachePublisher calls it when a publication fails: an IllegalStateException. */
    public static void fail(Object message) {
        Logger2.error(message);
    }

    private Logging() {
    }
}
