package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/** compose-ui-text's TextStyle.copy in its compiled defaults form, under the name AppTypography calls it by: TextStyleUnits.copy. */
public final class TextStyle2 {
    private TextStyle2() {
    }

    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, int textDirection, long lineHeight, Object marker, int mask) {
        return TextStyleUnits.copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDirection, lineHeight, marker, mask);
    }
}
