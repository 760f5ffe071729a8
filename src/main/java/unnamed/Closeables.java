package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Kotlin's `use { }` closing under the name its callers give. */
public final class Closeables {
    private Closeables() {
    }

    /** Closes the resource; an exception from close is added to the cause, if there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
