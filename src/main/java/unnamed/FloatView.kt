package unnamed

import androidx.compose.animation.core.Animatable

/**
 * A float value moved by animation (FloatAnimationJob2's view: it runs [animator] to a target
 * with an animation spec).
 */
class FloatView(initialValue: Float) {
    val animator = Animatable(initialValue)
}
