package unnamed;

import androidx.compose.ui.internal.InlineClassHelperKt;

/**
 * Compose ui's failed-state throw under its shrunk name: b(message) throws
 * IllegalStateException(message), as a walk over an unattached node does.
 */
public final class zk4 {
    private zk4() {
    }

    public static void b(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }
}
