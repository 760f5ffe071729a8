package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.LayoutDirection;

/** ui-text's TextStyle helpers under the name the text layout holder (ChatStateHolder) calls. */
public final class i89 {
    private i89() {
    }

    /** The style with its defaults filled in for the layout direction (TextStyleKt.resolveDefaults). */
    public static TextStyle b(TextStyle style, LayoutDirection direction) {
        return TextStyleKt.resolveDefaults(style, direction);
    }
}
