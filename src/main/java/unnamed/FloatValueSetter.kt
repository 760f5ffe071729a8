@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
class FloatValueSetter(
    val target: Ref.FloatRef,
    val animator: FrameProcessor,
    val source: StepSource,
    val amount: Float,
    completion: xy1?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    var resumed = false
    var result: Any? = null

    override fun invoke(value: Any?, input: Any?, completion: Any?): Any? {
        val copy = FloatValueSetter(target, animator, source, amount, completion as xy1?)
        copy.result = value as Action
        return copy.invokeSuspend(tp9.a)
    }

    /**
     * Two-step state machine. The first run starts the animation, and the run after a suspension
     * stores the animated value into the target.
     */
    override fun invokeSuspend(result: Any?): Any? {
        if (resumed) {
            val spec = this.result as Ref.FloatRef
            kz1.c1(result)
            spec.element = (result as Number).toFloat()
            return tp9.a
        } else {
            kz1.c1(result)
            val action = this.result as Action
            val step = gk(source, action, 2.toByte())
            // Set before process, which may resume this object. From here on, result holds the
            // target to write into, not the action.
            resumed = true
            this.result = target
            val out = animator.process(step, amount, this)
            if (out == jk2.COROUTINE_SUSPENDED) return out
            target.element = (out as Number).toFloat()
            return tp9.a
        }
    }
}
