package unnamed;

import kotlin.ExceptionsKt;

/**
 * Kotlin's Throwable.addSuppressed under the name that Throwables' callers give it.
 */
public final class Throwables {
    private Throwables() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        ExceptionsKt.addSuppressed(target, suppressed);
    }
}
