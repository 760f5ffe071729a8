package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.animation.core.AnimationSpec

/*
 * What animateProgress (UserFollowCoroutine.kt: a progress animated from where it is, or from 0, to 1) runs over.
 */

/** An animated progress: its value from 0 to 1 and whether an animation of it runs. */
class ProgressAnimationState {
    @JvmField
    val progress: Animatable<Float, AnimationVector1D> = Animatable(0f)

    @JvmField
    val isAnimating: MutableState<Boolean> = mutableStateOf(false)
}

/** Told the progress at each frame of its animation. */
fun interface ProgressObserver {
    fun onProgress(progress: Float)
}

/** A progress animation's frame callback: hands [state]'s progress to [observer]; [kind] is its caller's lambda kind (27). */
class ProgressFrameCallback(
    private val observer: ProgressObserver,
    private val state: ProgressAnimationState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) = observer.onProgress(state.progress.value)
}

/** Puts the progress at [value] at once, ending a running animation. */
suspend fun Animatable<Float, AnimationVector1D>.setTo(value: Float) = snapTo(value)

/** Animates to [target] by [spec], with [onFrame] run at each frame. */
suspend fun Animatable<Float, AnimationVector1D>.animate(
    target: Float,
    spec: AnimationSpec<Float>,
    onFrame: (Animatable<Float, AnimationVector1D>) -> Unit,
) {
    animateTo(target, spec, block = onFrame)
}
