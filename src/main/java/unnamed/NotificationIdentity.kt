package unnamed

/**
 * The names that notification texts show for an account (NotificationTextResolver's sender and
 * member names; ThunkAction builds it over the NotificationFetcher): the name of the profile the
 * app has cached for it. Which name [localRef] and the pet-name flag would pick instead is shown by
 * no file, so both read the same cached name.
 */
open class NotificationIdentity(private val fetcher: NotificationFetcher) {
    fun lookup(
        @Suppress("UNUSED_PARAMETER") localRef: String?,
        accountIdHex: String,
        @Suppress("UNUSED_PARAMETER") withoutPetname: Boolean,
    ): String? = fetcher.lookupValue(accountIdHex)
}
