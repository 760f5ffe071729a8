package unnamed;

/**
 * Built once when the class loads and shared by every user of defaultStyle.
 */
public abstract class DefaultStyles {
    public static final TextStyleValue defaultStyle;

    static {
        ColorSpan colorSpan = new ColorSpan(ColorDefaults.Default, 0, 0);
        TextStyleValue textStyle = TextStyleValue.DEFAULT;
        defaultStyle = TextStyleValue.of(textStyle, 0L, 0L, null, null, 0L, 0, 0L, colorSpan, 15204351);
    }

    /** material3's default text style under the name DefaultValueProvider2 reads it by. */
    public static final androidx.compose.ui.text.TextStyle INSTANCE = androidx.compose.material3.tokens.TypographyTokensKt.getDefaultTextStyle();
}
