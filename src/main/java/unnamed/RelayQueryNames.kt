package unnamed

import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject

/*
 * RelaySubscriber's and RelayQuery.kt's names: a Nostr relay query (NIP-01) over OkHttp's web sockets, at most
 * the subscriber's permits of relays at a time, each relay's EVENTs kept by id until its EOSE (RelayClient's
 * query, with the subscriber's limit and completion).
 */

/** The relay pool's HTTP client: OkHttp's, whose web sockets reach the relays. */
class RelayHttpClient(@JvmField val client: OkHttpClient = OkHttpClient())

/** How many relays a subscriber queries at once: a kotlinx semaphore of [permits]. */
class PermitLimiter(permits: Int) : Semaphore by Semaphore(permits)

/** The relay query's times. */
object TimeConstants {
    /** How long a relay is given when the caller names no time (ms), as RelayClient waits. */
    const val DEFAULT_TIMEOUT = 10_000
}

/** A relay's open web socket, as RelaySubscriber.finishOnce closes it. */
class SocketSession(private val socket: WebSocket) {
    fun close(code: Int, reason: String?): Boolean = socket.close(code, reason)
}

/** The continuation a relay query resumes once (RelaySubscriber.finishOnce): a kotlinx cancellable continuation. */
@OptIn(InternalForInheritanceCoroutinesApi::class)
interface SuspendContinuation14 : CancellableContinuation<Any?>

/** [SuspendContinuation14] over the query's own continuation. */
@OptIn(InternalForInheritanceCoroutinesApi::class)
class CancellableResumer(continuation: CancellableContinuation<Any?>) : SuspendContinuation14,
    CancellableContinuation<Any?> by continuation

/**
 * RelaySubscriber.query's block: queryRelays over relays [relayUrls] with [filter], at most [limit] events, each
 * relay given [timeoutMillis] (both capped to what queryRelays takes).
 */
@Suppress("UNUSED_PARAMETER")
class RelayQuery(
    private val relayUrls: List<*>,
    private val limit: Int,
    private val filter: JSONObject,
    private val subscriber: RelaySubscriber,
    private val timeoutMillis: Long,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = scope.queryRelays(
        relayUrls.map { it.toString() }, limit.coerceIn(0, Byte.MAX_VALUE.toInt()).toByte(), filter, subscriber,
        timeoutMillis.coerceIn(0L, Short.MAX_VALUE.toLong()).toShort(),
    )
}

/**
 * The events of relay [relayUrl] that match [filterJson], at most [limit], once a permit of [relayPool] is had and
 * within [timeoutMillis] (TimeConstants.DEFAULT_TIMEOUT when not above 0); a failure or timeout as the result's.
 */
internal suspend fun fetchFromRelay(
    relayPool: RelaySubscriber,
    timeoutMillis: Long,
    relayUrl: String,
    filterJson: String,
    limit: Int,
): Result<List<RelayEvent>> {
    val timeout = if (timeoutMillis > 0) timeoutMillis else TimeConstants.DEFAULT_TIMEOUT.toLong()
    return try {
        Result.success(relayPool.queue.withPermit { withTimeout(timeout) { subscribeOnce(relayPool.relay, relayUrl, filterJson, limit) } })
    } catch (e: TimeoutCancellationException) {
        Result.failure(IOException("Relay timed out: $relayUrl", e))
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

/** One REQ to [relayUrl]: its EVENTs by id until EOSE, CLOSED, a close or a failure (RelaySubscriber.completeOnEose). */
@Suppress("UNCHECKED_CAST")
private suspend fun subscribeOnce(http: RelayHttpClient, relayUrl: String, filterJson: String, limit: Int): List<RelayEvent> =
    suspendCancellableCoroutine<Any?> { cont ->
        val resumer = CancellableResumer(cont)
        val completed = AtomicBoolean(false)
        val eoseSeen = AtomicBoolean(false)
        val events = LinkedHashMap<String, RelayEvent>()
        val socketRef = AtomicReference<SocketSession?>()
        val subscription = UUID.randomUUID().toString().take(16)
        val filter = JSONObject(filterJson).put("limit", limit)
        val socket = http.client.newWebSocket(Request.Builder().url(relayUrl).build(), object : WebSocketListener() {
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
                    "EVENT" -> RelayClient.parseEvent(message.optJSONObject(2))?.let { events.putIfAbsent(it.id, it) }
                    "EOSE" -> {
                        eoseSeen.set(true)
                        RelaySubscriber.completeOnEose(events, eoseSeen, completed, resumer, socketRef, "")
                    }
                    "CLOSED" -> RelaySubscriber.completeOnEose(events, eoseSeen, completed, resumer, socketRef, message.optString(2))
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                RelaySubscriber.completeOnEose(events, eoseSeen, completed, resumer, socketRef, reason)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                RelaySubscriber.completeOnEose(events, eoseSeen, completed, resumer, socketRef, t.message ?: t.toString())
            }
        })
        socketRef.set(SocketSession(socket))
        if (completed.get()) socket.close(1000, "done")
        cont.invokeOnCancellation { socket.cancel() }
    } as List<RelayEvent>
