package unnamed

/** An event as a relay returns it (EventFetcher's name for it): the build's [RelayEvent]. */
typealias NostrEvent = RelayEvent

/** EventValidator's id and signature check under the name EventFetcher's default verifier names. */
object EventVerifier {
    fun verifies(event: NostrEvent): Boolean = EventValidator.isValid(event)
}
