/*
 * Runs one of two suspend lambdas, each with a single possible suspension guarded by [started].
 * Mode 1 resets the drag state and the animator without suspending and picks a marker from the
 * target. It suspends on settle only when the marker asks for it. finish is then called on the
 * animator whether or not it settled.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Two suspend lambdas over a [SnapDragState], selected by [mode]: 0 runs a [ConversationTask] through
 * [ArithmeticGuard]; 1 resets the drag state to [target], and settles it when the target is neither the
 * state's target value nor its current value.
 */
class SliderSnapCoroutine(
    val slider: SnapDragState,
    val target: Any?,
    val animator: SnapAnimator,
    completion: Continuation<Any?>?,
    val mode: Byte,
) : SuspendLambdaBase(1, completion), Function1<Any?, Any?> {
    /**
     * Set just before suspending, so the resumed pass skips the reset or task start and only
     * checks the result.
     */
    var started: Boolean = false

    override fun create(completion: Continuation<*>?): Continuation<Unit> =
        when (mode.toInt()) {
            0 -> SliderSnapCoroutine(slider, target, animator, completion as Continuation<Any?>?, 0) as Continuation<Unit>
            else -> SliderSnapCoroutine(slider, target, animator, completion as Continuation<Any?>?, 1) as Continuation<Unit>
        }

    override fun invoke(p1: Any?): Any? =
        when (mode.toInt()) {
            0 -> (create(p1 as Continuation<*>?) as SliderSnapCoroutine).invokeSuspend(Unit)
            else -> (create(p1 as Continuation<*>?) as SliderSnapCoroutine).invokeSuspend(Unit)
        }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        when (mode.toInt()) {
            0 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = ConversationTask(slider, target, animator, null, 7.toByte())
                    started = true
                    // Returns Unit when the task finishes at once, else COROUTINE_SUSPENDED.
                    if (ArithmeticGuard.run(task, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            else -> {
                val animator = animator
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = slider
                    state.cancelDrag()
                    val current = state.currentValue
                    state.frameTime = Long.MIN_VALUE
                    state.setOffset(0.0f)
                    val targetValue = state.targetValue.value
                    val value = target
                    // marker handed to the animator: -4 already at the target value, -5 already current, -3 settle
                    val marker: Float = if (value == targetValue) {
                        -4.0f
                    } else if (value == current.value) {
                        -5.0f
                    } else {
                        -3.0f
                    }
                    // The marker is computed before current.value is overwritten, so -5 compares
                    // against the value held before this reset: a target equal to the old current
                    // value gives -5 and no settle.
                    animator.setTarget(value)
                    animator.setStartTime(0L)
                    current.value = value
                    state.setOffset(0.0f)
                    state.updateValue(value)
                    animator.setMarker(marker)
                    // Only -3 suspends on settle; -4 and -5 go straight to finish.
                    if (marker == -3.0f) {
                        started = true
                        if (state.settle(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                // Reached both without settling and after settle resumes.
                animator.finish()
                return outcome
            }
        }
    }
}
