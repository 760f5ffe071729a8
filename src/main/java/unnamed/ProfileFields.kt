package unnamed

/**
 * A profile's fields as the profile sheet shows them (ProfileComposables2.ProfileSheet takes, for
 * each, the first value that this gives as usable): the name cleaned as the notifications clean it
 * (NotificationTextFormatter.normalizeName), a picture or banner URL as stored (NameFilter), the
 * about text trimmed; null when nothing is left.
 */
object ProfileFields {
    @JvmStatic
    fun displayName(value: String?): String? = NotificationTextFormatter.normalizeName(value)

    @JvmStatic
    fun imageUrl(value: String?): String? = NameFilter.normalizeUrl(value)

    @JvmStatic
    fun about(value: String?): String? = value?.trim()?.takeIf { it.isNotEmpty() }
}
