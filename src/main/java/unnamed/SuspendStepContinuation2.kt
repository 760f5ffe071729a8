/*
 * Defines a three-argument suspend lambda. It runs `block` with the second argument, then passes
 * the block's result to the first argument's `runSuspending`. Label 0 calls the block and moves to
 * 1. Label 1 resumes with the block result and calls `runSuspending`, moving to 2. Label 2 only
 * finishes. Fields that later labels do not need are cleared before each suspension, and the
 * action is kept in `previous` across the first suspension.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendStepContinuation2(block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?): SuspendLambdaBase(3, completion), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        node: Any?,
        successContinuation: Any?,
        callingContinuation: Any?
    ): Any? {
        val action = node as SuspendableAction?
        val completion = callingContinuation as Continuation<Any?>?
        val step = SuspendStepContinuation2(block, completion)
        step.current = action
        step.input = successContinuation
        return step.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(value: Any?): Any? {
        var outcome = value
        var action = current
        val argument = input
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (state.toInt()) {
            0 -> {
                SuspendHelpers.rethrowIfFailed(outcome)
                this.current = null
                this.input = null
                // The action moves to `previous` so that the label-1 resume can still reach it
                // after `current` is cleared.
                this.previous = action
                this.state = 1
                outcome = block.invoke(argument, this)
                if (outcome === suspended) return suspended
            }
            1 -> {
                action = previous
                SuspendHelpers.rethrowIfFailed(outcome)
            }
            2 -> {
                SuspendHelpers.rethrowIfFailed(outcome)
                // Once `runSuspending` has resumed, only a failure matters. Its value is dropped
                // and Unit is returned.
                return UnitValue.INSTANCE
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // All fields are cleared before the last call. A resume at label 2 needs nothing from
        // them.
        this.current = null
        this.input = null
        this.previous = null
        this.state = 2
        if (action!!.runSuspending(outcome, this) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }

    var state: Byte = 0
    var current: SuspendableAction? = null
    var input: Any? = null
    var previous: SuspendableAction? = null
    val block: Function2<Any?, Any?, Any?> = block
}
