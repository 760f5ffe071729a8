package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight's constants under the names the screens give them. */
public final class FontWeights {
    public static final FontWeight BOLD = FontWeight.Companion.getBold();
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
    public static final FontWeight NORMAL = FontWeight.Companion.getNormal();
    public static final FontWeight SEMI_BOLD = FontWeight.Companion.getSemiBold();
    /** The media grid's "+N" overflow count over its scrim (EmojiNormalizer); no file gives the weight: SemiBold. */
    public static final FontWeight EMPHASIS = SEMI_BOLD;
    /** The emoji picker's category headers over its grid (EmojiPickerKt.EmojiCategoryHeader); no file gives the weight: SemiBold. */
    public static final FontWeight headerWeight = SEMI_BOLD;

    /** The message row's "read more" control in its accent colour (MessageContentRenderer); no file gives the weight: SemiBold. */
    public static final FontWeight accent = SEMI_BOLD;

    private FontWeights() {
    }
}
