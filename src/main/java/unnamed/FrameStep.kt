package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorizedSpringSpec
import kotlin.math.roundToLong

/**
 * One frame of ValueAnimator2.animateToZero: the animator's spring moves its value toward zero by
 * the frame's time (since the last frame, stretched by the duration scale; a zero scale takes the
 * whole spring at once), and the amount moved is handed to [dispatch]. The first frame only sets
 * the start time.
 */
class FrameStep(
    private val animator: ValueAnimator2,
    private val scale: Float,
    private val dispatch: (Float) -> Any?,
) : (Long) -> Unit {
    override fun invoke(frameNanos: Long) {
        @Suppress("UNCHECKED_CAST")
        val spring = animator.dispatcher as VectorizedSpringSpec<AnimationVector1D>
        if (animator.lastFrameNanos == Long.MIN_VALUE) {
            animator.lastFrameNanos = frameNanos
        }
        val start = AnimationVector1D(animator.currentValue)
        val playTime = if (scale == 0.0f) {
            spring.getDurationNanos(start, ValueAnimator2.ZERO, animator.velocity)
        } else {
            ((frameNanos - animator.lastFrameNanos) / scale).roundToLong()
        }
        val next = spring.getValueFromNanos(playTime, start, ValueAnimator2.ZERO, animator.velocity).value
        animator.velocity = spring.getVelocityFromNanos(playTime, start, ValueAnimator2.ZERO, animator.velocity)
        animator.lastFrameNanos = frameNanos
        val moved = animator.currentValue - next
        animator.currentValue = next
        dispatch(moved)
    }
}

/** The action ValueAnimator2 runs after each frame, under the name it calls: the action itself. */
fun StateAction.run(): Any? = invoke()

/** What PeriodicCollector steps each frame: an animator and where its movement goes. */
class FrameDriver(@JvmField val animator: ValueAnimator2, @JvmField val dispatch: (Float) -> Any?)

/** One frame of [driver]'s animator, its movement handed to the driver's dispatch (PeriodicCollector). */
fun FrameStep(driver: FrameDriver, scale: Float): FrameStep = FrameStep(driver.animator, scale, driver.dispatch)
