/*
 * Animates one of the owner's two float animatables to value. Index 0 targets the second, any
 * other index targets the first, and a null animatable does nothing.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class SliderUpdateCoroutine(
    private val owner: SliderOwner,
    private val value: Float,
    private val index: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0.toByte() -> runUpdate(owner.secondAnimatable)
            else -> runUpdate(owner.firstAnimatable)
        }
    }

    private suspend fun runUpdate(animatable: Animatable<Float, AnimationVector1D>?) {
        if (animatable == null) return
        // With reduceMotion on, the Instant spec replaces the owner's own spec.
        animatable.animateTo(value, if (owner.reduceMotion) SliderAnimations.Instant else owner.animationSpec)
    }
}
