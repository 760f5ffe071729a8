package unnamed

/** A mention's or key's display fallback where no name is known (ActionMapper 4, AccountManager.shortNpub). */
object DisplayNames {
    /** The text shortened to its first 8 and last 4 characters; 15 characters or fewer stay whole. */
    @JvmStatic
    fun shorten(npub: String): String = if (npub.length <= 15) npub else npub.take(8) + "..." + npub.takeLast(4)

    /** A name as the share sheet compares and shows it: trimmed, null when null or blank (reading chosen). */
    @JvmStatic
    fun normalize(name: String?): String? = name?.trim()?.takeIf { it.isNotEmpty() }

    /** A key's name where only the key is at hand (the account refresh's log line, refreshAccountState): [shorten]. */
    @JvmStatic
    fun resolveDisplayName(key: String): String = shorten(key)
}
