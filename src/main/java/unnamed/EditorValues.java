package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** Helpers over the composer's {@link EditorValue}. */
public final class EditorValues {
    private EditorValues() {
    }

    /**
     * The value with its text replaced by {@code text} and the rest kept: the selection (kept inside the new
     * text) and the composition.
     */
    public static EditorValue withText(EditorValue value, String text) {
        return new EditorValue(new AnnotatedString(text, java.util.Collections.emptyList()), value.selection, value.composition);
    }
}
