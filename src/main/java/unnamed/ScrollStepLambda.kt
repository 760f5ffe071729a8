package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D

/**
 * One frame of MessageContentRenderer's animations: the frame's value less what [consumed] already holds goes to
 * the target (settleAnimation). Variant 0 (performDecayAnimation) stops at [limit]: the frame that reaches it
 * gives only the rest and cancels. Variant 1 (animateToValue) clamps each value to [limit] (clampToLimit) and
 * cancels once the clamp cuts it.
 */
class ScrollStepLambda(
    private val limit: Float,
    private val consumed: FloatHolder,
    private val target: ScrollScope,
    private val onDelta: ValueHandler,
    private val variant: Int,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animation: AnimationScope<Float, AnimationVector1D>) {
        val value = animation.value
        if (variant == 0) {
            if (Math.abs(value) >= Math.abs(limit)) {
                val finalValue = MessageContentRenderer.clampToLimit(value, limit)
                MessageContentRenderer.settleAnimation(animation, target, onDelta, finalValue - consumed.value)
                animation.cancel()
                consumed.value = finalValue
            } else {
                MessageContentRenderer.settleAnimation(animation, target, onDelta, value - consumed.value)
                consumed.value = value
            }
        } else {
            val clamped = MessageContentRenderer.clampToLimit(value, limit)
            val delta = clamped - consumed.value
            MessageContentRenderer.settleAnimation(animation, target, onDelta, delta)
            if (clamped != value) animation.cancel()
            consumed.value += delta
        }
    }
}
