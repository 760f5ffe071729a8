package unnamed

/** Text clean-up before a preview counts or cuts it (ChatMessageUtils.truncateToCodePoints). */
object TextSanitizer {
    /**
     * Drops Unicode's bidirectional formatting characters (the Bidi_Control set: ALM, LRM, RLM,
     * the embeddings and overrides LRE..RLO, the isolates LRI..PDI).
     */
    @JvmStatic
    fun stripBidi(text: String): String = text.filterNot { it == '\u061C' || it == '\u200E' || it == '\u200F' || it in '\u202A'..'\u202E' || it in '\u2066'..'\u2069' }

    /** A notification's body with its control characters dropped (NotificationTextFormatter, before it trims and cuts it). */
    @JvmStatic
    fun sanitize(text: String): String = TileUtils.stripControlChars(text)
}
