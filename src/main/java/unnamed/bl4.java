package unnamed;

import androidx.compose.ui.unit.InlineClassHelperKt;

/**
 * Compose ui-unit's failed-precondition throw under its shrunk name: a(message)
 * throws IllegalArgumentException(message), as an Unspecified TextUnit or a negative size does.
 */
public final class bl4 {
    private bl4() {
    }

    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
