package unnamed

import androidx.compose.animation.core.Animatable

/**
 * A float value moved by animation (FloatAnimationJob2's view: it runs [animator] to a target
 * with an animation spec).
 */
class FloatView(initialValue: Float) {
    val animator = Animatable(initialValue)

    /** The value the move starts from and the one it ends at, as the picker last handed them (DmAppStateWorker 11). */
    var start: Float = initialValue
    var end: Float = initialValue
}
