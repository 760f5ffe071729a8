package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.snap

/**
 * A two-thumb slider's animated positions, as SliderUpdateCoroutine moves one of them to a new value: each thumb's
 * Animatable (null while it has none), whether the system asks for reduced motion, and the spec a move animates with.
 */
class SliderOwner(
    @JvmField var firstAnimatable: Animatable<Float, AnimationVector1D>?,
    @JvmField var secondAnimatable: Animatable<Float, AnimationVector1D>?,
    @JvmField var reduceMotion: Boolean,
    @JvmField val animationSpec: AnimationSpec<Float>,
)

/** The specs of SliderUpdateCoroutine's moves: with reduced motion a thumb jumps to its value. */
object SliderAnimations {
    @JvmField
    val Instant: AnimationSpec<Float> = snap()
}
