package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

/**
 * MotionSpecs' names for the elevation motion: [TweenMotion] is a tween of the given duration, delay and easing
 * (Compose's TweenSpec, which is final, handed on to), [CubicCurve] a cubic Bézier easing (CubicBezierEasing), and
 * [DimensionValue] the animated value that MotionSpecs animates to or snaps to.
 */
class TweenMotion(durationMillis: Int, delay: Int, easing: Easing) :
    DurationBasedAnimationSpec<Any?> by TweenSpec(durationMillis, delay, easing)

class CubicCurve(a: Float, b: Float, c: Float, d: Float) : Easing by CubicBezierEasing(a, b, c, d)

data class DimensionValue(@JvmField val value: Float)
