package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * DefaultStyles' text style: holds Compose's TextStyle. DEFAULT is TextStyle.Default; of is the
 * style's copy with a mask of the arguments left as they are, handed on to TextStyleUnits.copy.
 */
public final class TextStyleValue {
    public static final TextStyleValue DEFAULT = new TextStyleValue(TextStyle.Companion.getDefault());

    public final TextStyle style;

    public TextStyleValue(TextStyle style) {
        this.style = style;
    }

    public static TextStyleValue of(TextStyleValue base, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, int unused, long lineHeight, ColorSpan lineHeightStyle, int mask) {
        return new TextStyleValue(TextStyleUnits.copy(base.style, color, fontSize, fontWeight, fontFamily, letterSpacing, unused,
                lineHeight, lineHeightStyle == null ? null : lineHeightStyle.style, mask));
    }
}
