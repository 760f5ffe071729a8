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

    /** Whether the pointer went down with this change, consumed or not (PointerEventKt.changedToDownIgnoreConsumed). */
    public static boolean c(r97 change) {
        return androidx.compose.ui.input.pointer.PointerEventKt.changedToDownIgnoreConsumed(change.change);
    }

    /** Whether the pointer moved with this change, consumed or not (PointerEventKt.positionChangedIgnoreConsumed). */
    public static boolean k(r97 change) {
        return androidx.compose.ui.input.pointer.PointerEventKt.positionChangedIgnoreConsumed(change.change);
    }

    /** How far the pointer moved (a packed Offset); a consumed change counts as none unless ignoreConsumed. */
    public static long j(r97 change, boolean ignoreConsumed) {
        return ignoreConsumed
                ? androidx.compose.ui.input.pointer.PointerEventKt.positionChangeIgnoreConsumed(change.change)
                : androidx.compose.ui.input.pointer.PointerEventKt.positionChange(change.change);
    }
}
