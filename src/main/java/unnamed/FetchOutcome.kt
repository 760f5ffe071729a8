package unnamed

/**
 * Where EventFetcher's load of a referenced event stands, as its state flows hold it: loading, nothing
 * found (no relays, a failure, or no verified event matched), or the event's card. The Java side of the
 * same load (DispatchAction 20, DmAppStateWorker 3) holds the loading state as NullMarker and the result
 * as [NostrEventLookup].
 */
sealed interface FetchOutcome {
    object Loading : FetchOutcome

    object Empty : FetchOutcome

    data class Found(val event: ReferencedEvent) : FetchOutcome
}

/** A fetched event read into its card (EventFetcher's name): [DocumentState]. */
typealias ReferencedEvent = DocumentState
