package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;

/** Helpers over the composer's text value (a TextFieldValue). */
public final class EditorValues {
    private EditorValues() {
    }

    /**
     * The value with its text replaced by {@code text} and the rest kept: the selection (kept inside the new
     * text) and the composition.
     */
    public static TextFieldValue withText(TextFieldValue value, String text) {
        return u69.create(new AnnotatedString(text, java.util.Collections.emptyList()), u69.selection(value), u69.composition(value));
    }
}
