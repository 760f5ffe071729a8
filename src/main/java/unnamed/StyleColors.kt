package unnamed

/**
 * A message bubble's colours as TextDefaults.createTextStyle picks them and the bubbles draw
 * them (ChatBubbleUiKt.PreviewBubble): background, content (text) and outline, packed ARGB;
 * tint is the custom colour an AMOLED (black) bubble keeps, else null.
 */
data class StyleColors(
    @JvmField val background: Long,
    @JvmField val content: Long,
    @JvmField val outline: Long,
    @JvmField val tint: Long?,
) {
    /** The callers' form: bit 8 of [defaults] marks tint as left out (null). */
    constructor(background: Long, content: Long, outline: Long, tint: Long?, defaults: Int) :
        this(background, content, outline, if (defaults and 8 != 0) null else tint)
}

/**
 * The theme's bubble colours that TextDefaults.createTextStyle picks from, packed ARGB:
 * ChatBubbleUiKt.PreviewBubbles builds them from the theme's errorContainer pair (highlight),
 * surfaceVariant pair (primary: others' messages), primaryContainer pair (muted: own messages)
 * and primary (outline).
 */
data class StyleColorDefaults(
    @JvmField val highlightBackground: Long,
    @JvmField val highlightContent: Long,
    @JvmField val primaryBackground: Long,
    @JvmField val primaryContent: Long,
    @JvmField val mutedBackground: Long,
    @JvmField val mutedContent: Long,
    @JvmField val outline: Long,
)
