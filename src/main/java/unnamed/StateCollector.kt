/*
 * Coroutine body that wraps state and the current scope's coroutine context in a
 * DelegatedProperty2, hands it to block with this as the continuation, and completes with Unit
 * once block returns or resumes it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class StateCollector(
    val block: Function2<Any?, Any?, Any?>,
    val state: MutableState<Any?>,
    completion: Continuation<Unit>?,
    val kind: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    var started: Boolean = false
    var scope: Any? = null

    /**
     * Each invoke builds a new instance, so started is false at the start of each run.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as StateCollector).invokeSuspend(Unit)
    }

    /**
     * create only passes kind into the copy; invokeSuspend never reads it, so both kinds behave
     * the same. The CoroutineScope given to invoke is kept in scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        when (kind) {
            0.toByte() -> {
                val dl = StateCollector(block, state, completion as Continuation<Unit>, 0.toByte())
                dl.scope = value
                return dl
            }
            else -> {
                val dl = StateCollector(block, state, completion as Continuation<Unit>, 1.toByte())
                dl.scope = value
                return dl
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val a = Unit
        val b = COROUTINE_SUSPENDED
        if (started) {
            if (!started) {
                logCoroutineWarning("call to 'resume' before 'invoke' with coroutine")
                return null
            } else {
                rethrowIfFailed(result)
            }
        } else {
            rethrowIfFailed(result)
            val c0 = scope as CoroutineScope
            val ye = DelegatedProperty2(state, c0.coroutineContext)
            // Set before block runs so that, if block suspends, the resume only checks result for
            // failure.
            started = true
            if (block.invoke(ye, this) === b) {
                return b
            }
        }
        return a
    }


}
