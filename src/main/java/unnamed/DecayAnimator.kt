package unnamed

import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

/**
 * A fling's decay (MultiAdapter.transform, the snap fling's approach): the state decays by the spec while each frame's
 * change is scrolled and handed to [onStep]; it stops once it has gone as far as [cancelOffset] (the last step clamped
 * there, on the side the state moves to, so it never steps back across zero), or when a scroll leaves more than half a pixel of a frame's change unconsumed. Answers what is left of
 * [targetOffset] and the state (or the suspension marker).
 */
object DecayAnimator {
    @JvmStatic
    fun animate(
        scope: ScrollScope,
        targetOffset: Float,
        cancelOffset: Float,
        state: AnimState,
        spec: DecaySpec,
        onStep: Function1<Any?, Any?>,
        continuation: Continuation<Any?>,
    ): Any? = suspend { run(scope, targetOffset, cancelOffset, state, spec, onStep) }
        .startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run(
        scope: ScrollScope, targetOffset: Float, cancelOffset: Float, state: AnimState, spec: DecaySpec,
        onStep: Function1<Any?, Any?>,
    ): AnimResult {
        var previous = 0f
        state.state.animateDecay(spec.decay(), state.state.velocity != 0f) {
            val reached = abs(value) >= abs(cancelOffset)
            val next = if (reached) Math.copySign(abs(cancelOffset), value) else value
            val delta = next - previous
            val consumed = with(scope) { scrollBy(delta) }
            onStep.invoke(consumed)
            previous = next
            if (reached || abs(delta - consumed) > 0.5f) {
                cancelAnimation()
            }
        }
        return AnimResult(targetOffset - previous, state)
    }
}
