package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.TextFieldStateKt;

/**
 * Writes a resolved paste into its text field: foundation's setTextAndPlaceCursorAtEnd, the field's
 * whole text replaced and the cursor after it.
 */
public final class PasteHelper {
    private PasteHelper() {
    }

    public static void applyPaste(TextFieldState state, String text) {
        TextFieldStateKt.setTextAndPlaceCursorAtEnd(state, text);
    }
}
