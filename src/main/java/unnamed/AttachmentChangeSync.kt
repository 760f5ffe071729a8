package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * A change made for an attachment in steps (MessageMediaUtils.checkAndUpdate): the change is prepared and checked on
 * the main thread, applied where the caller runs, and finished on the main thread with whether it applied.
 */

/** The attachment a change is for (its reference's key: account, group, index, message). */
typealias ChangeRequest = GroupId

/** What a prepared change hands to its check and to its finish (the target's own); checkAndUpdate's frame keeps it. */
interface ConsentReceiver

typealias PreparedState = ConsentReceiver

/** What an attachment's change is made on. */
interface SyncTarget {
    /** Prepares the change for [request] (on the main thread). */
    fun prepare(request: ChangeRequest): PreparedState

    /** Whether the prepared change may be applied now (on the main thread); nothing is applied when not. */
    fun isReady(prepared: PreparedState): Boolean

    /** Applies the change for [request]; whether it applied. */
    suspend fun applyChange(request: ChangeRequest): Boolean

    /** Ends the change with whether it [applied] (on the main thread); the change's outcome. */
    fun finish(prepared: PreparedState, applied: Boolean): Boolean
}

/**
 * checkAndUpdate's two main-thread steps as the blocks it runs there: kind 26 prepares ([first] the request, [second]
 * the target), kind 25 checks the prepared change ([first] the target, [second] what was prepared).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun SyncStepLambdas(first: Any?, second: Any?, completion: Continuation<*>?, kind: Byte): Function2<Any?, Any?, Any?> {
    val step: suspend (Any?) -> Any? = when (kind.toInt()) {
        26 -> { _ -> (second as SyncTarget).prepare(first as ChangeRequest) }
        25 -> { _ -> (first as SyncTarget).isReady(second as PreparedState) }
        else -> throw IllegalArgumentException("SyncStepLambdas: no step of kind $kind")
    }
    return step as Function2<Any?, Any?, Any?>
}

/** checkAndUpdate's last step, on the main thread: the target finishes the change with whether it applied. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SyncFinishLambda(target: SyncTarget, prepared: PreparedState, applied: Boolean, completion: Continuation<*>?): suspend CoroutineScope.() -> Boolean =
    { target.finish(prepared, applied) }
