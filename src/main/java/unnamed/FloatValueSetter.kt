/*
 * Turns an Action into a step with gk, passes it with amount to FrameProcessor.process, and writes
 * the returned number as a Float into target.X.
 */
package unnamed

import kotlin.coroutines.Continuation

class FloatValueSetter(
    val target: pq7,
    val animator: FrameProcessor,
    val source: StepSource,
    val amount: Float,
    completion: Continuation<Any?>?,
) : ox8(3, completion), qy3 {

    var resumed = false
    var result: Any? = null

    /**
     * input is not read, and each call builds a new instance carrying the Action and starts it at
     * once.
     */
    override fun e(value: Any?, input: Any?, completion: Any?): Any? {
        val copy = FloatValueSetter(target, animator, source, amount, completion as Continuation<Any?>?)
        copy.result = value as Action
        return copy.invokeSuspend(tp9.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (resumed) {
            // The result field holds the Action before processing and the target afterwards, so a
            // resumption finds where to write.
            val spec = this.result as pq7
            kz1.c1(result)
            spec.X = (result as Number).toFloat()
            return tp9.a
        } else {
            kz1.c1(result)
            val action = this.result as Action
            val step = gk(source, action, 2.toByte())
            resumed = true
            this.result = target
            val out = animator.process(step, amount, this)
            if (out == jk2.COROUTINE_SUSPENDED) return out
            target.X = (out as Number).toFloat()
            return tp9.a
        }
    }
}
