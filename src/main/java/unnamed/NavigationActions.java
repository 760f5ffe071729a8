package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.TextFieldStateKt;

/**
 * The new chat screen's QR result (f3 13): the scanned key goes into the recipient field, its whole
 * text replaced and the cursor after it, where the user confirms it like a typed one.
 */
public final class NavigationActions {
    private NavigationActions() {
    }

    public static void openRecipient(TextFieldState recipientField, String key) {
        TextFieldStateKt.setTextAndPlaceCursorAtEnd(recipientField, key);
    }
}
