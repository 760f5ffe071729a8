package unnamed;

import kotlin.jdk7.AutoCloseableKt;

/**
 * Kotlin's {@code use} ending for an AutoCloseable under the name that AutoCloseables' callers give
 * it: closes the resource, adding a close failure to the cause when there is one.
 */
public final class AutoCloseables {
    private AutoCloseables() {
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        AutoCloseableKt.closeFinally(resource, cause);
    }
}
