package unnamed

/**
 * The texts of an image search's results as MediaUtils2.parseImageSearchResults cleans them: URLs
 * as NameFilter gives them, other texts with their control characters dropped (TileUtils).
 */
object SearchTextCleaner {
    /** The URL trimmed; null when blank. */
    @JvmStatic
    fun normalizeUrl(url: String?): String? = NameFilter.normalizeUrl(url)

    /** The text without its control characters. */
    @JvmStatic
    fun clean(text: String): String = NameFilter.filterText(text)
}
