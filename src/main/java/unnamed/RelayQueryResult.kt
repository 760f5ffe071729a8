package unnamed

/**
 * What queryRelays (RelayQuery.kt) returns: how many relays answered, how many failed, and their
 * events, merged without duplicate ids and capped at the query's limit.
 */
class RelayQueryResult(
    val respondingRelays: Int,
    val failedRelays: Int,
    val events: List<RelayEvent>,
)
