/*
 * Normalizes the relay list, runs one fetch per relay in the caller's scope, waits for all, then
 * throws if none succeeded or returns merged events with success and failure counts.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.json.JSONObject
import java.io.IOException

/**
 * Queries up to four distinct relays concurrently and merges their events,
 * de-duplicated by id and capped at the requested limit.
 */
suspend fun CoroutineScope.queryRelays(
    relayUrls: List<String>,
    requestedLimit: Byte,
    filter: JSONObject,
    relayPool: RelaySubscriber,
    timeoutMillis: Short,
): RelayQueryResult? {
    // Trimming comes before distinct, so [" a", "a", ""] yields one URL.
    val urls = relayUrls
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .distinct()
        .take(4)

    if (urls.isEmpty()) {
        Logger.failArgument("At least one relay is required")
        return null
    }

    // A limit of 0 or below becomes 1, and 100 becomes 64.
    val limit = requestedLimit.toInt().coerceIn(1, 64)
    val requestJson = filter.toString()

    // UNDISPATCHED starts each fetch at once in the caller's thread until it first suspends, and
    // awaitAll keeps results in urls order.
    val results = urls.map { relayUrl ->
        async(start = CoroutineStart.UNDISPATCHED) {
            fetchFromRelay(
                relayPool = relayPool,
                timeoutMillis = timeoutMillis.toLong(),
                relayUrl = relayUrl,
                filterJson = requestJson,
                limit = limit,
            )
        }
    }.awaitAll()

    val successCount = results.count { it.isSuccess }
    val failures = results.mapNotNull { it.exceptionOrNull() }

    if (successCount == 0) {
        throw IOException("Public relay query failed", failures.firstOrNull())
    }

    // Duplicate ids keep the copy from the earliest relay, and the cap applies after
    // de-duplication.
    val events = (results.mapNotNull { it.getOrNull() }.flatten()
        .distinctBy { it.id }
        .take(limit))

    return RelayQueryResult(
        respondingRelays = successCount,
        failedRelays = failures.size,
        events = events,
    )
}
