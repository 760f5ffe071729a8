package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import kotlinx.coroutines.Deferred
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.runtime.MutableState

// Names SuspendTask.kt (first commit, out) calls existing things by.

/**
 * Rows made in the background ([deferred]): awaited whole (SuspendTask mode 3 waits on them while its side job runs; the
 * job is cancelled once they are in or the wait fails), or [run] row by row into an action (SuspendSourceContinuation is
 * run's frame). Reading no file decides: the awaited value is the list of rows that run hands on.
 */
class SuspendSource(@JvmField val deferred: Deferred<Any?>) {
    fun await(continuation: Continuation<Any?>): Any? = deferred.await(continuation)

    /**
     * Hands each row, in order, to [action] (a SuspendableAction, which may suspend); the answer is the number of rows
     * handed on. A resumed frame hands back what it was resumed with.
     */
    fun run(action: Any?, continuation: Continuation<Any?>): Any? {
        if (continuation is SuspendSourceContinuation && continuation.depth and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = SuspendSourceContinuation(this, continuation)
        frame.action = action as SuspendableAction
        return suspend { runRows(frame) }.startCoroutineUninterceptedOrReturn(frame)
    }

    private suspend fun runRows(frame: SuspendSourceContinuation): Int {
        @Suppress("UNCHECKED_CAST")
        frame.channel = Scope(deferred.await() as List<Any?>)
        frame.rowIndex = 0
        while (frame.rowIndex < frame.channel.rows.size) {
            val row = frame.channel.rows[frame.rowIndex]
            suspendCoroutineUninterceptedOrReturn<Any?> { frame.action.runSuspending(row, it) }
            frame.rowIndex++
        }
        return frame.rowIndex
    }
}

/** The rows a SuspendSource runs through, once they are in (its frame's channel). */
class Scope(@JvmField val rows: List<Any?>)

/** A running animation's velocity as a vector (mode 19 carries it on into the restarted progress animation). */
class AnimationVelocity<V : AnimationVector>(@JvmField val velocity: V)

/** The animation's state as mode 19 reads its velocity from it: the Animatable's velocity vector. */
val <T, V : AnimationVector> Animatable<T, V>.animationState: AnimationVelocity<V>
    get() = AnimationVelocity(velocityVector)

/** The camera's processing queue (camera-pipe's PruningProcessingQueue) under the name mode 11 reads its process step by. */
typealias PruningProcessingQueue = ProcessingQueue

/**
 * The processing queue's task for one item (ResumableLambda 27 starts it when nothing runs): SuspendTask mode 11, which
 * hands the item to the queue's process step. The completion is the compiled lambda's, null there.
 */
fun TaskLambda(queue: ProcessingQueue, item: Any?, completion: kotlin.coroutines.Continuation<Any?>?, kind: Int): SuspendTask =
    SuspendTask(queue, item, completion, kind.toByte())

/** What a successful Result carries, as SuspendTask 17 hands it on to its ResultSink (any value). */
typealias ResultItem = Any

/** What SuspendTask 26's loader gives back: the loaded value as it is shown. */
typealias LoadedData = Any?


/** SuspendTask 26's last step, after the load on both its direct and resumed paths: the target now holds the value. */
object ResultBinder {
    fun bind(data: LoadedData, target: MutableState<Any?>) {
        target.value = data
    }
}

/*
 * Mode 10 (the handling of one UI event, as an events flow's collector runs it): each of the four kinds of event goes
 * to its own suspend handler, an event of none of them (null) is no branch. SuspendTask.kt reads the handler as
 * EventHandler through an added import alias (EventHandler is media3's loader callback).
 */

/** A UI event of one of the four kinds mode 10 tells apart. */
sealed interface UiEvent

/** The event kinds mode 10 hands on, each to its own handler. */
open class PrimaryEvent : UiEvent
open class SecondaryEvent : UiEvent
open class TertiaryEvent : UiEvent
open class OtherEvent : UiEvent

/** What mode 10 hands each event kind to, in the JVM form it calls (its own continuation; the result or the suspension marker). */
interface UiEventHandler {
    fun handlePrimary(event: PrimaryEvent, continuation: kotlin.coroutines.Continuation<Any?>): Any?
    fun handleSecondary(event: SecondaryEvent, continuation: kotlin.coroutines.Continuation<Any?>): Any?
    fun handleTertiary(event: TertiaryEvent, continuation: kotlin.coroutines.Continuation<Any?>): Any?
    fun handleOther(event: OtherEvent, continuation: kotlin.coroutines.Continuation<Any?>): Any?
}


