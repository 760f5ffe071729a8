/*
 * Backs several two-argument suspend lambdas with one state machine: invoke calls create to copy
 * the captured fields into a fresh instance bound to the given continuation, then starts it with
 * invokeSuspend(Unit). Each body makes one suspending call; invoked is set before it, so a
 * resumption carrying that call's result takes the other branch, checks it with throwIfFailed and
 * finishes. Kind 0 collects one stream of an array into a channel, kind 1 subscribes to timeline
 * messages, kind 2 runs a reply lookup, kind 3 scrolls a list to a month, kind 4 opens a relay web
 * socket and waits for its outcome, and any other kind collects account updates.
 */
package unnamed

import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.TimelineMessagesSubscription
import java.io.IOException
import java.net.ProtocolException
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Random
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.json.JSONObject
import androidx.compose.foundation.lazy.LazyListState
import okhttp3.OkHttpClient

// Several coroutine lambdas share this class; stateKind selects the one that runs.
class SuspendTaskLambda(
    var target: Any?,
    val number: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    c: Continuation2?,
    val stateKind: Byte,
) : SuspendLambdaBase(2, c),
    TwoArgFunction {
    /**
     * False on first entry; set just before the suspending call, so a later invokeSuspend is read
     * as a resumption carrying that call's result rather than a fresh start.
     */
    var invoked: Boolean = false

    /**
     * Same fields as the primary constructor with the string second argument placed before number;
     * create uses it for kind 4 and for the fallback kind.
     */
    constructor(
        target: Any?,
        firstArg: Any?,
        secondArg: String,
        number: Int,
        c: Continuation2?,
        stateKind: Byte,
    ) : this(target, number, firstArg, secondArg, c, stateKind)

    /**
     * Builds a kind 1 lambda; target starts null and create fills it with the value passed to
     * invoke.
     */
    constructor(
        firstText: String,
        secondText: String,
        number: Int,
        c: Continuation2?,
    ) : this(null, number, firstText, secondText, c, 1)

    /**
     * Builds a kind 2 lambda from a list state, a cache store and a counter value.
     */
    constructor(
        navigator: LazyListState,
        store: CacheStore,
        number: Int,
        counter: CounterValue,
        c: Continuation2?,
    ) : this(navigator, number, store, counter, c, 2)

    /**
     * Every branch starts a fresh copy from create rather than running this instance, so the
     * template's invoked flag stays false. For kinds outside 0 to 4 the body's own result is
     * dropped and the caller always receives COROUTINE_SUSPENDED.
     */
    override fun invoke(
        value: Any?,
        continuation: Any?,
    ): Any? =
        when (stateKind.toInt()) {
            0 ->
                (
                    create(
                        value,
                        continuation as Continuation2?,
                    ) as SuspendTaskLambda
                ).invokeSuspend(Unit)

            1 ->
                (
                    create(
                        value,
                        continuation as Continuation2?,
                    ) as SuspendTaskLambda
                ).invokeSuspend(Unit)

            2 ->
                (
                    create(
                        value,
                        continuation as Continuation2?,
                    ) as SuspendTaskLambda
                ).invokeSuspend(Unit)

            3, 4 ->
                (
                    create(
                        value,
                        continuation as Continuation2?,
                    ) as SuspendTaskLambda
                ).invokeSuspend(Unit)

            else ->
                (
                    create(
                        value,
                        continuation as Continuation2?,
                    ) as SuspendTaskLambda
                ).invokeSuspend(Unit).let { COROUTINE_SUSPENDED }
        }

    /**
     * Copies the captured fields into a new instance bound to c; only kind 1 uses value, storing
     * it as target, which kind 1's body then reads as its MarmotInterface.
     */
    override fun create(
        value: Any?,
        c: Continuation2?,
    ): Continuation2? =
        when (stateKind.toInt()) {
            0 ->
                SuspendTaskLambda(
                    target as Array<*>,
                    number,
                    firstArg as AtomicInteger,
                    secondArg as ProducerChannel,
                    c,
                    0,
                )

            1 ->
                (
                    SuspendTaskLambda(
                        firstArg as String,
                        secondArg as String,
                        number,
                        c,
                    )
                ).also { it.target = value }

            2 ->
                SuspendTaskLambda(
                    target as LazyListState,
                    firstArg as CacheStore,
                    number,
                    secondArg as CounterValue,
                    c,
                )

            // Kind 3 keeps the list state, the year held in number, and the range and month that
            // the body turns into an item index.
            3 ->
                SuspendTaskLambda(
                    target as LazyListState,
                    number,
                    firstArg as CalendarRange,
                    secondArg as CalendarMonth,
                    c,
                    3,
                )

            4 ->
                SuspendTaskLambda(
                    target as RelaySubscriber,
                    firstArg as String,
                    secondArg as String,
                    number,
                    c,
                    4,
                )

            else ->
                SuspendTaskLambda(
                    target as AccountRepository,
                    firstArg as CacheStore,
                    secondArg as String,
                    number,
                    c,
                    5,
                )
        }

    override fun invokeSuspend(result: Any?): Any? {
        when (stateKind.toInt()) {
            0 -> {
                val counter = firstArg as AtomicInteger
                val channel = secondArg as ProducerChannel
                try {
                    if (invoked) {
                        if (!invoked) {
                            Logger.error(
                                "call to 'resume' before 'invoke' with coroutine",
                            )
                            return null
                        }
                        throwIfFailed(result)
                    } else {
                        throwIfFailed(result)
                        // number picks this lambda's stream from the shared array; its values go
                        // to the channel through a RetryingEmitter that also gets the index.
                        val stream = (target as Array<*>)[number] as EventStream
                        invoked = true
                        // When collect suspends, the counter is left alone here; it is decremented
                        // when the resumption finishes.
                        if (stream.collect(RetryingEmitter(channel, number), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    // The last finished stream closes the channel, also when it failed.
                    if (counter.decrementAndGet() == 0) {
                        channel.close(null)
                    }
                    throw e
                }
                // Also reached on resumption after a suspended collection, so each stream
                // decrements once whichever path it ends by: with a counter of 2 shared by two
                // streams, the first end leaves 1 and the second closes the channel.
                if (counter.decrementAndGet() == 0) {
                    channel.close(null)
                }
                return Unit
            }

            1 -> {
                // target holds the MarmotInterface that create copied from invoke's value.
                val marmot = target as MarmotInterface?
                val subscribed: Any?
                if (invoked) {
                    if (!invoked) {
                        Logger.error(
                            "call to 'resume' before 'invoke' with coroutine",
                        )
                        return null
                    }
                    throwIfFailed(result)
                    subscribed = result
                } else {
                    throwIfFailed(result)
                    val firstText = firstArg as String
                    val secondText = secondArg as String
                    val count = Int32Value(number)
                    // target is cleared before the call; the call uses the local marmot, so the
                    // field no longer holds the interface while the lambda waits.
                    target = null
                    invoked = true
                    subscribed = marmot!!.subscribeTimelineMessages_HqaIMu8(firstText, secondText, count, this)
                    if (subscribed == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Both the direct return and the resumption arrive here with the subscription,
                // which is handed back wrapped in a PaginationSource.
                val subscription = subscribed as TimelineMessagesSubscription
                return PaginationSource(subscription)
            }

            2 -> {
                if (invoked) {
                    if (invoked) {
                        throwIfFailed(result)
                    } else {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    throwIfFailed(result)
                    // Kind 2 runs a ReplyLookup over the list state through ScopedRunner and feeds
                    // each value to a ReplyFlow built from the store, number and counter; the body
                    // returns Unit once the run completes.
                    val flow =
                        ScopedRunner.of(ReplyLookup(target as LazyListState, 5))
                    val collector = ReplyFlow(firstArg as CacheStore, number, secondArg as CounterValue)
                    invoked = true
                    if (flow.run(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            3 -> {
                if (invoked) {
                    if (invoked) {
                        throwIfFailed(result)
                    } else {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    throwIfFailed(result)
                    val nav = target as LazyListState
                    // Months counted from the start year of the range.
                    val i =
                        ((number - (firstArg as CalendarRange).startYear) * 12) + (secondArg as CalendarMonth).month - 1
                    invoked = true
                    // Scrolls to item i with offset 0; with a range starting in 2020, number 2022
                    // and month 3, i is 2*12 + 3 - 1 = 26, and a month value of 1 in the start
                    // year gives item 0.
                    if (nav.scrollTo(i, 0, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            4 -> {
                val response: Any?
                if (invoked) {
                    if (invoked) {
                        throwIfFailed(result)
                        response = result
                    } else {
                        Logger.error(
                            "call to 'resume' before 'invoke' with coroutine",
                        )
                        return null
                    }
                } else {
                    throwIfFailed(result)
                    val relay = target as RelaySubscriber
                    val url = firstArg as String
                    val payload = JSONObject(secondArg as String)
                    invoked = true
                    // The waiter wraps this lambda's intercepted continuation; the RelayCallback
                    // and the request-build failure path both hand their outcome to it, and that
                    // outcome becomes this body's return value.
                    val waiter =
                        CancellableWaiter(
                            1,
                            intercept(this),
                        )
                    waiter.initCancellability()
                    // A random id per call, prefixed with public-event-, is passed to the callback
                    // with the payload.
                    val eventId = "public-event-" + UUID.randomUUID()
                    // finished, sent, pending and socketRef are shared between the callback, the
                    // cancellation handler and this body; finished is also passed to finishOnce
                    // and checked below before the socket is left open.
                    val finished = AtomicBoolean(false)
                    val sent = AtomicBoolean(false)
                    val pending = LinkedHashMap<Any?, Any?>()
                    val socketRef = AtomicReference<Any?>()
                    val listener =
                        RelayCallback(
                            eventId,
                            payload,
                            pending,
                            number,
                            sent,
                            finished,
                            relay,
                            waiter,
                            socketRef,
                        )
                    // The do-while(false) runs once; break lets a request that fails to build skip
                    // the socket setup and go straight to the wait, after finishOnce has been
                    // given the IOException wrapping the error.
                    label@ do {
                        val request: ChatSubscription
                        try {
                            val requestBuilder = RequestBuilder(14)
                            requestBuilder.add(url)
                            request = ChatSubscription(requestBuilder)
                        } catch (e: IllegalArgumentException) {
                            val failure = IOException("Relay request failed", e)
                            RelaySubscriber.finishOnce(
                                finished,
                                waiter,
                                socketRef,
                                Failure(failure),
                            )
                            break@label
                        }
                        val client = relay.client
                        val pingInterval = client.pingInterval
                        val minDeflateSize = client.minWebSocketMessageToCompress
                        // The socket takes the client's task runner, compression threshold and
                        // ping interval plus a fresh Random, and reports its events to the
                        // listener.
                        val webSocket =
                            WebSocketCall(
                                client.taskRunner,
                                request,
                                listener,
                                Random(),
                                0L,
                                minDeflateSize,
                                pingInterval,
                            )
                        // The upgrade request below sets Sec-WebSocket-Extensions itself, so a
                        // caller-supplied one fails the socket at once and no connection is made.
                        if (request.headers.get("Sec-WebSocket-Extensions") != null) {
                            WebSocketCall.fail(
                                webSocket,
                                ProtocolException(
                                    "Request header not permitted: 'Sec-WebSocket-Extensions'",
                                ),
                                6,
                            )
                        } else {
                            // The upgrade runs on a copy of the relay client's settings, sharing
                            // its dispatcher and connection pool.
                            val builder = OkHttpClient.Builder()
                            builder.dispatcher = client.dispatcher
                            builder.connectionPool = client.connectionPool
                            CollectionUtils.addAll(builder.interceptors, client.interceptors)
                            CollectionUtils.addAll(builder.networkInterceptors, client.networkInterceptors)
                            builder.cookieStore = client.cookieStore
                            builder.retryOnConnectionFailure = client.retryOnConnectionFailure
                            builder.authenticator = client.authenticator
                            builder.followRedirects = client.followRedirects
                            builder.followSslRedirects = client.followSslRedirects
                            builder.cookieJar = client.cookieJar
                            builder.cache = client.cache
                            builder.dns = client.dns
                            builder.proxy = client.proxy
                            builder.proxySelector = client.proxySelector
                            builder.proxyAuthenticator = client.proxyAuthenticator
                            builder.socketFactory = client.socketFactory
                            builder.sslSocketFactory = client.sslSocketFactory
                            builder.connectionSpecs = client.connectionSpecs
                            builder.protocols = client.protocols
                            builder.hostnameVerifier = client.hostnameVerifier
                            builder.certificatePinner = client.certificatePinner
                            builder.certificateChainCleaner = client.certificateChainCleaner
                            builder.callTimeout = client.callTimeout
                            builder.connectTimeout = client.connectTimeout
                            builder.readTimeout = client.readTimeout
                            builder.writeTimeout = client.writeTimeout
                            builder.pingInterval = pingInterval
                            builder.minWebSocketMessageToCompress = minDeflateSize.toInt().toShort()
                            builder.routeDatabase = client.routeDatabase
                            builder.taskRunner = client.taskRunner
                            val zone: TimeZone = TimeZoneHolder.zone
                            builder.cookieStore = CookieStore()
                            // Starting from the web socket's default protocols, the list must
                            // include h2_prior_knowledge or http/1.1, use h2_prior_knowledge
                            // alone, and exclude http/1.0 and null; any violation is logged and
                            // the body returns null instead of waiting.
                            val defaultProtocols = WebSocketCall.PROTOCOLS
                            val protocols = ArrayList<Protocol?>(defaultProtocols)
                            val priorKnowledge = Protocol.H2_PRIOR_KNOWLEDGE
                            if (!protocols.contains(priorKnowledge) && !protocols.contains(Protocol.HTTP_1_1)) {
                                CookieStore.reject(
                                    "protocols must contain h2_prior_knowledge or http/1.1: ",
                                    protocols,
                                )
                                return null
                            }
                            if (protocols.contains(priorKnowledge) && protocols.size > 1) {
                                CookieStore.reject(
                                    "protocols containing h2_prior_knowledge cannot use other protocols: ",
                                    protocols,
                                )
                                return null
                            }
                            if (protocols.contains(Protocol.HTTP_1_0)) {
                                CookieStore.reject(
                                    "protocols must not contain http/1.0: ",
                                    protocols,
                                )
                                return null
                            }
                            if (protocols.contains(null)) {
                                Logger.warn("protocols must not contain null")
                                return null
                            }
                            // SPDY_3 is dropped, and a list that then differs from the copied one
                            // clears the route database.
                            protocols.remove(Protocol.SPDY_3)
                            if (protocols != builder.protocols) {
                                builder.routeDatabase = null
                            }
                            val protocolList = Collections.unmodifiableList(protocols)
                            builder.protocols = protocolList
                            val upgradeClient = HttpClient(builder)
                            // Standard handshake headers: the socket's key for Sec-WebSocket-Key,
                            // version 13, and a request for permessage-deflate compression.
                            val upgradeBuilder = request.newBuilder()
                            upgradeBuilder.setHeader("Upgrade", "websocket")
                            upgradeBuilder.setHeader("Connection", "Upgrade")
                            upgradeBuilder.setHeader("Sec-WebSocket-Key", webSocket.key)
                            upgradeBuilder.setHeader("Sec-WebSocket-Version", "13")
                            upgradeBuilder.setHeader(
                                "Sec-WebSocket-Extensions",
                                "permessage-deflate",
                            )
                            val upgradeRequest = ChatSubscription(upgradeBuilder)
                            val call = UpgradeCall(upgradeClient, upgradeRequest, true)
                            // The call is attached to the socket before it is enqueued.
                            webSocket.call = call
                            call.enqueue(
                                WebSocketListenerAdapter(
                                    webSocket,
                                    upgradeRequest,
                                    23,
                                ),
                            )
                        }
                        // The socket is published only after enqueue; if finished was already set
                        // before socketRef held it, this check closes it with the normal closure
                        // code 1000.
                        socketRef.set(webSocket)
                        if (finished.get()) {
                            try {
                                webSocket.close(1000, "done")
                            } catch (th: Throwable) {
                                // A failed close is ignored.
                            }
                        }
                        // On cancellation FetchSignal is given finished, relay and socketRef, the
                        // same state the callback and this body use.
                        waiter.invokeOnCancellation(
                            FetchSignal(
                                finished,
                                relay,
                                socketRef,
                            ),
                        )
                    } while (false)
                    // getResult returns COROUTINE_SUSPENDED until an outcome arrives; the outcome
                    // is then delivered through the resumption path, where it becomes response.
                    val outcome = waiter.getResult()
                    response =
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        } else {
                            outcome
                        }
                }
                return response
            }

            else -> {
                // On resumption this body never returns normally: it throws whatever
                // ExceptionFactory.rethrow builds from result.
                if (invoked) {
                    if (invoked) {
                        throw ExceptionFactory.rethrow(
                            result,
                        )
                    } else {
                        Logger.error(
                            "call to 'resume' before 'invoke' with coroutine",
                        )
                        return null
                    }
                } else {
                    throwIfFailed(result)
                    // Fallback kind: collects the repository's update source into a ReplyFlow
                    // built from the store, the string and number.
                    val updates = (target as AccountRepository).updates
                    val collector = ReplyFlow(firstArg as CacheStore, secondArg as String, number)
                    invoked = true
                    // The result of collect is not used; this lambda always reports suspension.
                    updates.source.collect(collector, this)
                    return COROUTINE_SUSPENDED
                }
            }
        }
    }
}
