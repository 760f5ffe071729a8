package unnamed;

import androidx.compose.ui.internal.InlineClassHelperKt;

/**
 * Compose ui's failed-state throw under the name NodeUtils' walks call (as zk4.b): reportError(message)
 * throws IllegalStateException(message), as a walk over an unattached node does.
 */
public final class NodeChecks {
    private NodeChecks() {
    }

    public static void reportError(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }
}
