/*
 * A one-argument suspend block that animates view's animator toward value using animationSpec. c
 * runs a fresh copy made by create, which keeps mode 0 and turns any other mode into 1; both modes
 * take the same path. The first run calls Animator2.run with this job as continuation and returns
 * whatever comes back, including the suspension marker. A later run, with running set, checks the
 * resumed value and returns it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
class FloatAnimationJob2(
    /** the custom Float animator view */
    val view: FloatView,
    /** the value to animate to */
    val value: Float,
    /** the parameters for the animation */
    val animationSpec: AnimationSpec<Float>,
    /** the coroutine continuation */
    continuation: Continuation<Any?>,
    val mode: Byte
) : SuspendLambdaBase(1, continuation), ay3 {
    /**
     * Set just before Animator2.run, so a resumed invokeSuspend returns the animation's outcome
     * instead of starting the animation again.
     */
    var running = false

    override fun c(p1: Any?): Any? {
        val b = mode
        val a = tp9.a
        val xy = p1 as Continuation<Any?>
        return when (b) {
            0.toByte() -> (create(xy) as FloatAnimationJob2).invokeSuspend(a)
            else -> (create(xy) as FloatAnimationJob2).invokeSuspend(a)
        }
    }

    override fun create(continuation: Continuation<Any?>): Continuation<Any?> {
        return when (mode) {
            0.toByte() -> FloatAnimationJob2(view, value, animationSpec, continuation, 0)
            else -> FloatAnimationJob2(view, value, animationSpec, continuation, 1)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        // Read through this because the parameter named value shadows the target field inside this
        // method.
        val target = this.value
        val owner = view
        return when (mode) {
            0.toByte() -> {
                var result = value
                if (running) {
                    if (running) {
                        // Resumed path: value is the outcome of the earlier Animator2.run call and
                        // becomes the job's result once it passes the check.
                        kz1.rethrowIfFailed(result)
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    kz1.rethrowIfFailed(result)
                    val animator = owner.animator
                    val f: Any = target
                    running = true
                    // target is boxed to Any for the call. The two nulls and 12 are passed exactly
                    // as written. Whatever run returns, marker or result, is returned unchanged.
                    result = Animator2.run(animator, f, animationSpec, null, null, this, 12)
                    if (result == Continuation3.COROUTINE_SUSPENDED) {
                        result = Continuation3.COROUTINE_SUSPENDED
                    }
                }
                result
            }
            else -> {
                var result = value
                if (running) {
                    if (running) {
                        kz1.rethrowIfFailed(result)
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    kz1.rethrowIfFailed(result)
                    val animator = owner.animator
                    val f: Any = target
                    running = true
                    result = Animator2.run(animator, f, animationSpec, null, null, this, 12)
                    if (result == Continuation3.COROUTINE_SUSPENDED) {
                        result = Continuation3.COROUTINE_SUSPENDED
                    }
                }
                result
            }
        }
    }
}
