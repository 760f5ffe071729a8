package unnamed

/** An event as a relay returns it (EventFetcher's name for it): the build's [RelayEvent]. */
typealias NostrEvent = RelayEvent
