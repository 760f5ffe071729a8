package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Kotlin's use { } closing, as the app calls it. */
public final class StreamCloser {
    private StreamCloser() {
    }

    /** Closes closeable, adding a close failure to cause when there is one. */
    public static void closeSafely(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
