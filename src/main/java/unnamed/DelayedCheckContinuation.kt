/*
 * Defines a suspend lambda with two variants chosen by `variant`. Variant 0 passes `source` and a
 * `TimeoutFlag` built from `timeoutMillis` to `SuspendHelpers.firstOrNullSuspending` and returns
 * what that call produces. Variant 1 builds a variant-0 instance and runs it through
 * `TimeoutHelpers.runWithTimeout` with 10000 ms, then reports whether the result was non-null.
 * Each variant has one suspension point. `started` records that it has been passed, so a later
 * resume only rethrows a failure and returns the resumed value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.Flow
class DelayedCheckContinuation(source: Flow<Any?>, timeoutMillis: Long, completion: Continuation<Any?>?, val variant: Byte): SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * The `value` argument is ignored. Any variant other than 0 produces a variant-1 instance.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = when (variant.toInt()) {
        0 -> DelayedCheckContinuation(source, timeoutMillis, completion, 0)
        else -> DelayedCheckContinuation(source, timeoutMillis, completion, 1)
    }

    override fun invokeSuspend(value: Any?): Any? {
        var value: Any? = value
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        return when (variant.toInt()) {
            0 -> {
                // `started` false means this is the first entry. After a suspension, the else
                // branch takes the resumed value instead.
                if (!started) {
                    SuspendHelpers.rethrowIfFailed(value)
                    val w = TimeoutFlag(timeoutMillis, null, 1)
                    started = true
                    value = SuspendHelpers.firstOrNullSuspending(source, w, this)
                    if (value === suspended) return suspended
                } else {
                    SuspendHelpers.rethrowIfFailed(value)
                }
                value
            }
            else -> {
                if (!started) {
                    SuspendHelpers.rethrowIfFailed(value)
                    // This instance has a null completion because it is only handed to
                    // `runWithTimeout` as the block to run.
                    val check = DelayedCheckContinuation(source, timeoutMillis, null, 0)
                    started = true
                    value = TimeoutHelpers.runWithTimeout(10000L, check, this)
                    if (value === suspended) return suspended
                } else {
                    SuspendHelpers.rethrowIfFailed(value)
                }
                // For example, a resumed or returned value of "x" yields true, and null yields
                // false.
                value != null
            }
        }
    }

    /**
     * The first argument is cast to `CoroutineScope`, so anything else throws
     * `ClassCastException`.
     */
    override fun invoke(value: Any?, completion: Any?): Any? = (create(value as CoroutineScope, completion as Continuation<Any?>) as DelayedCheckContinuation).invokeSuspend(Unit)
    val source: Flow<Any?> = source
    val timeoutMillis: Long = timeoutMillis
    var started: Boolean = false
}
