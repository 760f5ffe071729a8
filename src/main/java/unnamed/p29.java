package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

/**
 * Compose ui-text's TextDecoration constants under R8's name for the class: {@code c} Underline
 * (MediaComposablesKt's link underline), {@code d} LineThrough (ComposeLambda4 3, the preview's
 * struck-through markdown), in the companion's order None, Underline, LineThrough.
 */
public final class p29 {
    public static final TextDecoration c = TextDecoration.Companion.getUnderline();
    public static final TextDecoration d = TextDecoration.Companion.getLineThrough();

    private p29() {
    }
}
