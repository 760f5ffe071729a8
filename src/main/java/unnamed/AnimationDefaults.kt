package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec

/**
 * How a state layer's opacity follows an interaction when no other spec is given (GuardedCollector: entering a hover,
 * and leaving a hover or a focus): a short linear tween of 15 ms, as Material's ripple animates its state layer.
 */
object AnimationDefaults {
    @JvmField val defaultSpec: TweenSpec<Float> = TweenSpec(durationMillis = 15, easing = LinearEasing)
}
