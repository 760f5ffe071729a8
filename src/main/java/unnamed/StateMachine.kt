package unnamed

import androidx.compose.ui.text.TextRange
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * A text field's edit session as its effects drive it (SuspendActionLambda: 0 clears the pending mark, 1 starts,
 * 2 brings the session up to date with the mark, 3 stops; OnboardingSyncCoroutine 2 hands the pending edit to the
 * listener once the session is ready). An edit made while nothing took it stays pending until it is handed on.
 * Reading chosen (no file decides it): one class holds both callers' members, the session's readiness is its start.
 */
class StateMachine {
    /** What takes an edit: its text and selection. */
    fun interface Listener {
        fun submit(text: CharSequence, selection: TextRange)
    }

    @JvmField var listener: Listener? = null

    /** Whether an edit waits to be handed on. */
    @JvmField var pending = false

    /** Whether the last pending edit has been handed on. */
    @JvmField var flushed = false

    private var edit: Pair<CharSequence, TextRange>? = null
    private val ready = MutableStateFlow(false)

    /** The field's edit: held, and pending, until it is handed on. */
    fun edit(text: CharSequence, selection: TextRange) {
        edit = text to selection
        pending = true
        flushed = false
    }

    /** The session is ready: those waiting in [awaitReady] go on. */
    fun start() {
        ready.value = true
    }

    /** The session ends: a later [awaitReady] waits for the next [start]. */
    fun stop() {
        ready.value = false
    }

    /** With an edit pending the session is not flushed; with none, the held edit is dropped. */
    fun update(pending: Boolean) {
        if (pending) flushed = false else edit = null
    }

    suspend fun awaitReady() {
        ready.first { it }
    }

    /** The edit that waits, null when none does. */
    fun pendingEdit(): Pair<CharSequence, TextRange>? = if (pending) edit else null

    /**
     * One step of the machine, SuspendContinuation12 its frame: [action] run in [target] over the step's scope (d96),
     * its value handed to [onValue]; a failure other than a cancellation is handed to [onError]; the answer is the
     * handler's. A resumed frame hands back what it was resumed with. Reading chosen (nothing calls it): the four
     * arguments are the frame's target and three blocks, in its order; each block a suspend function of one value.
     */
    fun run(target: Any?, action: Any?, onValue: Any?, onError: Any?, continuation: Continuation2): Any? {
        if (continuation is SuspendContinuation12 && continuation.labelBits and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = SuspendContinuation12(this, continuation)
        frame.target = target as CoroutineContext
        frame.blockA = action as oy3
        frame.blockB = onValue as oy3
        frame.blockC = onError as oy3
        return suspend { step(frame) }.startCoroutineUninterceptedOrReturn(frame)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun step(frame: SuspendContinuation12): Any? {
        val scope = d96(frame.target)
        frame.scope = scope
        return try {
            frame.value = withContext(frame.target) { (frame.blockA as suspend (Any?) -> Any?)(scope) }
            (frame.blockB as suspend (Any?) -> Any?)(frame.value)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            frame.error = e
            (frame.blockC as suspend (Any?) -> Any?)(e)
        }
    }
}

/** The scope a StateMachine step's action runs over: the step's target context. */
class d96(override val coroutineContext: CoroutineContext) : CoroutineScope
