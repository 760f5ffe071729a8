package unnamed

/** URLs as the profiles and the core give them (avatar pictures), names as shown, and the texts a reply preview shows. */
object NameFilter {
    /** The URL trimmed; null when absent or blank. */
    @JvmStatic
    fun normalizeUrl(url: String?): String? = url?.trim()?.takeIf { it.isNotEmpty() }

    /** The value as given; null when absent or blank (ChatComposeUi.loadSenderPicture: a stored or a sent picture). */
    @JvmStatic
    fun nonBlank(value: String?): String? = value?.takeIf { it.isNotBlank() }

    /**
     * A name as shown: control characters dropped, whitespace runs collapsed, trimmed; null when absent or blank
     * (NotificationTextFormatter.normalizeName: a chat's literal title, a sender's or contact's name, a nickname).
     */
    @JvmStatic
    fun sanitize(name: String?): String? = NotificationTextFormatter.normalizeName(name)

    @JvmStatic
    fun normalize(name: String?): String? = NotificationTextFormatter.normalizeName(name)

    @JvmStatic
    fun normalizeName(name: String?): String? = NotificationTextFormatter.normalizeName(name)

    /** The same under the name NotificationTextResolver cleans a group's names by. */
    @JvmStatic
    fun clean(name: String?): String? = NotificationTextFormatter.normalizeName(name)

    /** A reply's text with its control characters dropped (ChatComposables' preview, before mentions are named). */
    @JvmStatic
    fun filterText(text: String): String = TileUtils.stripControlChars(text)

    /** A sender's name with its control characters dropped (NotificationTextFormatter.normalizeName, before it trims it). */
    @JvmStatic
    fun filter(text: String): String = TileUtils.stripControlChars(text)

    /** A document's last path segment, so cleaned; null when absent or nothing is left (the reply then shows the type). */
    @JvmStatic
    fun filterFileName(name: String?): String? = name?.let { TileUtils.stripControlChars(it) }?.takeIf { it.isNotEmpty() }

    /**
     * A note's text as its body is shown: line breaks made "\n" and the other control characters
     * dropped (DmAppStateWorker's event card, before it trims and caps it).
     */
    @JvmStatic
    fun normalizeContent(content: String): String =
        TileUtils.stripControlChars(content.replace("\r\n", "\n").replace('\r', '\n'))

    /** The URL trimmed, when it is an https URL with a host (an uploaded profile image's); else null. */
    @JvmStatic
    fun safeUrl(url: String?): String? = normalizeUrl(url)?.takeIf {
        val uri = runCatching { java.net.URI(it) }.getOrNull()
        uri != null && uri.scheme.equals("https", ignoreCase = true) && !uri.host.isNullOrEmpty()
    }

    /** safeUrl under the name ImageSearchScreen.sanitizeUploadUrl (an uploaded group image's URL) and ShortcutSyncContinuation (a chat's avatar for its shortcut) call. */
    @JvmStatic
    fun sanitizeUrl(url: String?): String? = safeUrl(url)
}

/** NameFilter.safeUrl under the name GroupAvatarComposable calls (a chat's remote avatar URL). */
object UrlSanitizer {
    @JvmStatic
    fun sanitize(url: String?): String? = NameFilter.safeUrl(url)
}
