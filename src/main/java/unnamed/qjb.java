package unnamed;

import kotlin.ExceptionsKt;

/**
 * Kotlin's addSuppressed under R8's name for the static helpers it merged here (MultiCaseFunction2 24:
 * a cause that is not a cancellation is added to the close error as a suppressed one). ChatRecordStore's
 * qjb.c and qjb.k are other helpers of the same merged class (compose's pointer-change functions).
 */
public final class qjb {
    private qjb() {
    }

    public static void a(Throwable error, Throwable suppressed) {
        ExceptionsKt.addSuppressed(error, suppressed);
    }
}
