package unnamed;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

/**
 * Compose foundation layout's failed-precondition throw under its shrunk name:
 * a(message) throws IllegalArgumentException(message), as a weight of zero or less does.
 */
public final class xk4 {
    private xk4() {
    }

    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
