package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import kotlin.coroutines.resume

/**
 * A Nostr relay query (NIP-01) over WebSockets: each relay gets one REQ with the filter, and its EVENTs
 * are collected until it sends EOSE or CLOSED, fails, or the time runs out. The release lookups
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

        private suspend fun query(http: OkHttpClient, relays: List<String>, filter: JSONObject, timeoutMs: Long): List<RelayEvent> =
            coroutineScope {
                relays.distinct()
                    .map { url -> async { queryRelay(http, url, filter, timeoutMs) } }
                    .awaitAll()
                    .flatten()
                    .distinctBy { it.id }
            }

        /** One relay's events; what arrived before a failure or the timeout is kept. */
        private suspend fun queryRelay(http: OkHttpClient, url: String, filter: JSONObject, timeoutMs: Long): List<RelayEvent> {
            val events = ArrayList<RelayEvent>()
            val request = try {
                Request.Builder().url(url).build()
            } catch (e: IllegalArgumentException) {
                return emptyList()
            }
            withTimeoutOrNull(timeoutMs) {
                suspendCancellableCoroutine { cont ->
                    val subscription = UUID.randomUUID().toString().take(16)
                    fun finish(socket: WebSocket) {
                        socket.close(1000, null)
                        if (cont.isActive) cont.resume(Unit)
                    }
                    val socket = http.newWebSocket(request, object : WebSocketListener() {
                        override fun onOpen(webSocket: WebSocket, response: Response) {
                            webSocket.send(JSONArray().put("REQ").put(subscription).put(filter).toString())
                        }

                        override fun onMessage(webSocket: WebSocket, text: String) {
                            val message = try {
                                JSONArray(text)
                            } catch (e: Exception) {
                                return
                            }
                            if (message.optString(1) != subscription) return
                            when (message.optString(0)) {
                                "EVENT" -> parseEvent(message.optJSONObject(2))?.let { synchronized(events) { events.add(it) } }
                                "EOSE", "CLOSED" -> finish(webSocket)
                            }
                        }

                        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                            if (cont.isActive) cont.resume(Unit)
                        }

                        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                            if (cont.isActive) cont.resume(Unit)
                        }
                    })
                    cont.invokeOnCancellation { socket.cancel() }
                }
            }
            return synchronized(events) { events.toList() }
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
