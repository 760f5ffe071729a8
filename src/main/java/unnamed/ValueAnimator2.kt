/*
 * Moves a float value toward zero one frame at a time. It holds a spring spec resolved with a
 * converter, guards against overlapping runs, and resets frame time, velocity and the running flag
 * when a run ends.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import androidx.compose.animation.core.AnimationVector1D

class ValueAnimator2(springSpec: SpringSpec) {
    @JvmField
    var currentValue = 0f
    var isAnimating = false
    /**
     * Long.MIN_VALUE marks that no frame has been seen yet. It is restored after every run.
     */
    var lastFrameNanos = Long.MIN_VALUE

    val dispatcher = springSpec.resolve(Arrangement2.converter)

    var velocity = ZERO

    companion object {
        val ZERO = AnimationVector1D(0.0f)
    }

    suspend fun animateToZero(dispatch: (Float) -> Any?, action: () -> Any?) {
        if (isAnimating)
            StateChecks.fail("animateToZero called while previous animation is running")

        // The scale comes from the coroutine context and is 1 when none is present.
        val scale =
            (coroutineContext[ComposeNodeKeys.scaleKey] as ScaledElement?)?.getScale() ?: 1f
        val scale2 = scale

        isAnimating = true
        try {
            // Step frame by frame until the value is close to zero; a zero scale allows a single step only.
            do {
                // Anything below 0.01 counts as settled; for example, 0.005 stops the stepping.
                if (abs(currentValue) < 0.01f)
                    break

                val frameStep = FrameStep(this, scale2, dispatch)

                ColorUtils.clockFor(coroutineContext).awaitFrame(frameStep)
                action()
            } while (scale2 != 0.0f)

            // A leftover such as 0.005, or any value left after a single zero-scale step, gets one
            // more frame step.
            if (abs(currentValue) != 0.0f) {
                val finalStep = DispatchFunction2(this, dispatch, 19.toByte())
                ColorUtils.clockFor(coroutineContext).awaitFrame(finalStep)
                action()
            }
        } finally {
            // Reset even on cancellation, so the next call starts fresh and passes the running
            // check.
            lastFrameNanos = Long.MIN_VALUE
            velocity = ZERO
            isAnimating = false
        }
    }
}
