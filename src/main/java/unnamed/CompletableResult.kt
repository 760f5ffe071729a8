package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * kotlinx's CompletableDeferred under the name SwitchCoroutine.kt reads it by (kind 26: the answer a
 * queued request completes; kind 29: a service call's pending answer, awaited with the coroutine's own
 * continuation through ContinuationCalls.kt). The Java callers name CompletableDeferred itself.
 */
typealias CompletableResult = CompletableDeferred<Any?>

/** A new, not yet completed CompletableResult: kotlinx's CompletableDeferred(). */
fun CompletableResult(): CompletableResult = CompletableDeferred()
