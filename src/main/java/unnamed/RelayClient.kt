package unnamed

import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * A Nostr relay query (NIP-01) over WebSockets, run by the first commit's RelaySubscriber: each relay gets one REQ
 * with the filter, and its EVENTs are collected until it sends EOSE or CLOSED (a relay that closes or fails gives what it
 * sent, one that times out nothing). The release lookups
 * (GroupEventHelper.fetchReplyEvent) query the client's relays; the referenced-event loads
 * (EventFetcher) name the relays of each query.
 */
class RelayClient(
    private val relays: List<String>,
    private val http: OkHttpClient = OkHttpClient(),
) {
    /** The events of all the client's relays that match [filter], each once, within [timeoutMs]. */
    suspend fun query(filter: JSONObject, timeoutMs: Long): List<RelayEvent> = query(http, relays, filter, timeoutMs)

    companion object {
        /** How long a relay is given when the caller names none (as the release lookups wait). */
        private const val DEFAULT_TIMEOUT_MS = 10_000L

        private val sharedHttp by lazy { OkHttpClient() }

        /** The events of [relays] that match [filter], each once. */
        suspend fun query(relays: List<String>, filter: JSONObject): List<RelayEvent> =
            query(sharedHttp, relays, filter, DEFAULT_TIMEOUT_MS)

        /**
         * The first commit's relay query (RelaySubscriber.query, queryRelays): at most four of [relays], three at a
         * time, each one's events up to its EOSE within [timeoutMs]; the events each once, at most the filter's limit
         * (64 when it names none). No relay is no event; every relay failing is an IOException.
         */
        private suspend fun query(http: OkHttpClient, relays: List<String>, filter: JSONObject, timeoutMs: Long): List<RelayEvent> {
            if (relays.none { it.isNotBlank() }) return emptyList()
            val subscriber = RelaySubscriber(RelayHttpClient(http), 3)
            val limit = filter.optInt("limit", 64)
            return (subscriber.query(relays, filter, timeoutMs, limit) as RelayQueryResult?)?.events.orEmpty()
        }

        /** An event object of an EVENT message; null when a field is missing or of another type. */
        internal fun parseEvent(json: JSONObject?): RelayEvent? {
            if (json == null) return null
            return try {
                val tagsJson = json.getJSONArray("tags")
                val tags = (0 until tagsJson.length()).map { i ->
                    val tag = tagsJson.getJSONArray(i)
                    (0 until tag.length()).map { tag.getString(it) }
                }
                RelayEvent(
                    json.getString("id"),
                    json.getString("pubkey"),
                    json.getLong("created_at"),
                    json.getInt("kind"),
                    tags,
                    json.getString("content"),
                    json.getString("sig"),
                )
            } catch (e: Exception) {
                null
            }
        }
    }
}
