package unnamed

/** What fetching a referenced Nostr event came to (DmAppStateWorker): the event's card, or no match with or without events back. */
sealed interface NostrEventLookup

/** A matching event, read into its card. */
class ContentLoaded(@JvmField val document: DocumentState) : NostrEventLookup

/** Events came back, but none matched the reference. */
object HasContent : NostrEventLookup

/** No event came back. */
object NoContent : NostrEventLookup
