package unnamed

/** URLs as the profiles and the core give them (avatar pictures). */
object NameFilter {
    /** The URL trimmed; null when absent or blank. */
    @JvmStatic
    fun normalizeUrl(url: String?): String? = url?.trim()?.takeIf { it.isNotEmpty() }

    /** The value as given; null when absent or blank (ChatComposeUi.loadSenderPicture: a stored or a sent picture). */
    @JvmStatic
    fun nonBlank(value: String?): String? = value?.takeIf { it.isNotBlank() }
}
