/*
 * Most functions here capture their arguments and return a suspend block for a coroutine to run:
 * collecting a value source or an event stream, draining apply notifications, loading and then
 * running a startup task, and completing a pending result. Speech setup bridges the engine's init
 * callback to a suspension. A lock and shared refs coordinate the constructor, the init listener
 * and cancellation, so the engine is either finished once or shut down. The last block picks seed
 * relays and then loads a user profile.
 */
package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import dev.ipf.marmotkit.MarmotInterface
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.suspendCancellableCoroutine

internal fun collectSourceInto(
    source: ValueSource,
    state: StateHolder<Any?>,
): suspend StateProducer.() -> Unit = {
    snapshotChanges(SourceReader(source, 2)).collect(ValueCollector(this, source, state, 0))
}

/**
 * produceImpl starts the flow's producer in this scope, and emitAll re-emits every element it
 * sends to the collector.
 */
@OptIn(InternalCoroutinesApi::class)
internal fun collectChannelFlow(
    collector: FlowCollector<Any?>,
    flow: ChannelFlow<Any?>,
): suspend CoroutineScope.() -> Unit = {
    collector.emitAll(flow.produceImpl(this))
}

internal fun notifyKeyChange(
    previous: StateKey,
    current: StateKey,
    dispatcher: EventDispatcher,
    enabled: Boolean,
): suspend CoroutineScope.() -> Unit = {
    if (previous != current) {
        // Fires only when the key actually changed; equal keys send nothing.
        dispatcher.dispatch(ToggleEvent(enabled))
    }
}

internal fun collectEvents(
    hub: EventHub,
    handler: EventHandler,
): suspend CoroutineScope.() -> Unit = {
    val collected = ArrayList<Any?>()
    hub.events.collect(ValueCollector(collected, this, handler, 2))
}

internal fun drainApplyNotifications(channel: Channel<Unit>): suspend CoroutineScope.() -> Unit = {
    channel.consumeEach {
        ApplyNotifier.pending.set(false)
        // Only advance when the global state reports pending changes.
        val hasChanges = synchronized(SnapshotRegistry.lock) {
            // The registry lock is held while reading changes, so the null check and hasPending
            // see the same object; advance runs after the lock is released.
            val changes = SnapshotRegistry.global.changes
            changes != null && changes.hasPending()
        }
        if (hasChanges) {
            SnapshotRegistry.advance()
        }
    }
}

internal fun loadStartupTask(
    context: Context,
    state: StateHolder<StartupTask?>,
): suspend CoroutineScope.() -> Unit = {
    val config = loadStartupConfig(context)
    state.value = StartupTask(config)
}

/**
 * Reads the task that loadStartupTask stores and does nothing while it is still null. It runs the
 * task only when there is no current route, no launch request and no pending route.
 */
internal fun runStartupTask(
    model: SessionModel,
    request: LaunchRequest?,
    state: StateHolder<StartupTask?>,
): suspend CoroutineScope.() -> Unit = {
    val task = state.value
    if (task != null && model.currentRoute() == null && request == null && model.pendingRoute().value == null) {
        task.run()
    }
}

internal fun runLoop(
    loop: ConnectionLoop,
    config: LoopConfig,
): suspend CoroutineScope.() -> Unit = {
    loop.run(this, config)
}

internal fun completeWith(
    pending: PendingResult,
    block: suspend CoroutineScope.() -> Any?,
): suspend CoroutineScope.() -> Unit = {
    val result = runCatching { block(this) }
    val error = result.exceptionOrNull()
    if (error == null) {
        pending.complete(result.getOrNull())
    } else {
        pending.fail(error)
    }
}

internal fun finishSpeechInit(
    continuation: CancellableContinuation<SpeechInitResult>,
    service: SpeechService,
    enginePackage: String,
    speech: TextToSpeech,
    status: Int,
) {
    // Status 0 is TextToSpeech.SUCCESS. Any other status shuts the engine down and returns an
    // empty result carrying that status.
    val result = runCatching {
        if (status != 0) {
            speech.shutdown()
            SpeechInitResult(status, emptyList(), null, null)
        } else {
            service.configure(speech, status, enginePackage)
        }
    }.getOrElse {
        speech.shutdown()
        SpeechInitResult(-1, emptyList(), null, null)
    }
    // If the caller is no longer waiting, the session in the result is closed because nothing will
    // receive it.
    if (continuation.isActive) {
        continuation.resume(result)
    } else {
        result.session?.close()
    }
}

internal fun initSpeech(
    service: SpeechService,
    enginePackage: String,
): suspend CoroutineScope.() -> SpeechInitResult = {
    val scope = this
    suspendCancellableCoroutine { continuation ->
        val lock = Any()
        // These refs are shared with the listener and the cancel handler, and they are only
        // touched under lock.
        val speechRef = Ref.ObjectRef<TextToSpeech?>()
        val statusRef = Ref.ObjectRef<Int?>()
        val handled = Ref.BooleanRef()
        val cancelled = Ref.BooleanRef()
        val listener = SpeechInitListener(lock, cancelled, handled, speechRef, statusRef, scope, continuation, service, enginePackage)
        // The handler is registered before the engine is built, so a cancellation during
        // construction is recorded in cancelled.
        continuation.invokeOnCancellation(SpeechCancelHandler(lock, cancelled, speechRef))
        val speech = try {
            service.options
            TextToSpeech(service.context.applicationContext, listener, enginePackage)
        } catch (error: Throwable) {
            // A constructor failure resumes with status -1, but only if the continuation has not
            // already been resumed or cancelled.
            if (continuation.isActive) {
                continuation.resume(SpeechInitResult(-1, emptyList(), null, null))
            }
            return@suspendCancellableCoroutine
        }
        // The init callback may already have delivered a status before the engine was stored.
        var status: Int? = null
        val wasCancelled: Boolean
        // The callback can fire inside the constructor, before speechRef is set. Example: the
        // listener stores status 0 while speechRef is null; this block then sets handled and takes
        // 0, so finishSpeechInit runs exactly once.
        synchronized(lock) {
            speechRef.element = speech
            if (!cancelled.element && !handled.element) {
                val pendingStatus = statusRef.element
                if (pendingStatus != null) {
                    handled.element = true
                    status = pendingStatus
                }
            }
            wasCancelled = cancelled.element
        }
        val readyStatus = status
        if (wasCancelled) {
            // When cancellation came first, the engine is shut down here.
            speech.shutdown()
        } else if (readyStatus != null) {
            finishSpeechInit(continuation, service, enginePackage, speech, readyStatus)
        }
    }
}

internal fun publishPending(
    session: AccountSession,
    key: String,
    request: RequestHandle,
): suspend CoroutineScope.() -> Unit = {
    session.publish(key, request.pending())
}

internal fun loadAccountProfile(
    session: AccountSession,
    pubkey: String,
): suspend (MarmotInterface) -> Any? = { manager ->
    val accountPubkey = session.activePubkeyHex
    val accountRelays = if (accountPubkey != null) {
        try {
            // Any failure other than cancellation gives null, so only the default relays are used.
            manager.accountNip65Relays(accountPubkey)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the surrounding coroutine still stops.
            throw e
        } catch (e: Throwable) {
            null
        }
    } else {
        null
    }
    val seedRelays = mergeDistinct(AppConfig.DEFAULT_RELAYS, accountRelays.orEmpty())
    manager.refreshProfile(pubkey, seedRelays)
    manager.userProfile(pubkey)
}
