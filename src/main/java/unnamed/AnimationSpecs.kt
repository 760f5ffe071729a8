package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

/**
 * Compose animation's tween and spring specs as compiled code calls them, the trailing int the
 * library's mask of parameters left at their defaults, under the names that the screens call
 *.
 */
object AnimationSpecs {
    /** tween(durationMillis, easing), its delay at the default; mask bit 2 leaves the easing at its default. */
    @JvmStatic
    fun <T> timed(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<T> =
        if (mask and 4 != 0) tween(durationMillis) else tween(durationMillis, easing = easing!!)

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bits 0, 1 and 2 leave each at its default. */
    @JvmStatic
    fun <T> springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        spring(
            if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (mask and 4 != 0) null else visibilityThreshold,
        )

    /** infiniteRepeatable(animation, repeatMode), its start offset at the default (mask bit 2; the library's is mangled). */
    @JvmStatic
    fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode, mask: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, repeatMode)
}
