@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation

/**
 * Runs payload.execute once. Variant 0 discards its result and returns true, and every other
 * variant returns the result unchanged.
 */
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation as Continuation2
class ValueFetchCoroutine(
    val payload: MediaSendOperation,
    completion: Continuation2<*>?,
    val variant: Byte,
) : SuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var started: Boolean = false

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ValueFetchCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (started) {
                    ChatSupport.rethrowIfFailed(result)
                } else {
                    ChatSupport.rethrowIfFailed(result)
                    started = true
                    if (payload.execute(this) === suspended) {
                        return suspended
                    }
                }
                // Variant 0 only reports completion
                return true
            }
            else -> {
                if (started) {
                    ChatSupport.rethrowIfFailed(result)
                    return result
                }
                ChatSupport.rethrowIfFailed(result)
                // Set before executing so a resume returns the delivered result instead of
                // executing a second time.
                started = true
                return payload.execute(this)
            }
        }
    }

    override fun create(
        value: Any?,
        completion: Continuation2<*>,
    ): Continuation2<*> = when (variant.toInt()) {
        0 -> ValueFetchCoroutine(payload, completion, 0)
        1 -> ValueFetchCoroutine(payload, completion, 1)
        2 -> ValueFetchCoroutine(payload, completion, 2)
        else -> ValueFetchCoroutine(payload, completion, 3)
    }
}
