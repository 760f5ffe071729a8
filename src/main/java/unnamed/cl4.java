package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;

/**
 * Compose foundation's precondition failure under its shrunk name (ChatRecordStore.m, the lazy list's
 * scroll position update): throws an IllegalArgumentException with the message.
 */
public final class cl4 {
    private cl4() {
    }

    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
