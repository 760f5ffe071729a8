package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Compose animation's animateFloatAsState and animate under the names that the screens call, as
 * compiled code calls them.
 */
object Animations {
    /** animateFloatAsState (AnimatedValues): changed and mask keep the library's bit positions. */
    @JvmStatic
    fun animateFloat(targetValue: Float, spec: AnimationSpec<Float>?, label: String, composer: Composer, changed: Int, mask: Int): State<Float> =
        AnimatedValues.animateFloat(targetValue, spec, label, composer, changed, mask) as State<Float>

    /**
     * animate(initialValue, targetValue, animationSpec, block) with the caller's continuation, its
     * initial velocity at the default (mask bit 2); COROUTINE_SUSPENDED while it runs.
     */
    @JvmStatic
    fun animate(
        initialValue: Float,
        targetValue: Float,
        spec: AnimationSpec<Float>,
        block: (Float, Float) -> Unit,
        continuation: Continuation<Unit>,
        mask: Int,
    ): Any? = suspend { androidx.compose.animation.core.animate(initialValue, targetValue, animationSpec = spec, block = block) }
        .startCoroutineUninterceptedOrReturn(continuation)

    /**
     * The same with the tween spec that CommonFactories.tween gives (raw in Java; MultiTaskCoroutine 8's seek): a tween
     * animates a value of any type, so it runs as the Float spec.
     */
    @JvmStatic
    fun animate(
        initialValue: Float,
        targetValue: Float,
        spec: TweenSpec<*>,
        block: (Float, Float) -> Unit,
        continuation: Continuation<Unit>,
        mask: Int,
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        return animate(initialValue, targetValue, spec as AnimationSpec<Float>, block, continuation, mask)
    }

    /** AnimationState.animateDecay: each frame goes to [block]; [sequential] keeps the state's velocity. */
    suspend fun animateDecay(
        state: AnimationState<Float, AnimationVector1D>,
        spec: DecayAnimationSpec<Float>,
        sequential: Boolean,
        block: (AnimationScope<Float, AnimationVector1D>) -> Unit,
    ) = state.animateDecay(spec, sequential, block)

    /** AnimationState.animateTo [targetValue] with [spec]; each frame goes to [block]. */
    suspend fun animateTo(
        state: AnimationState<Float, AnimationVector1D>,
        targetValue: Float,
        spec: AnimationSpec<Float>,
        sequential: Boolean,
        block: (AnimationScope<Float, AnimationVector1D>) -> Unit,
    ) = state.animateTo(targetValue, spec, sequential, block)

    /** AnimationState.copy as its copy$default: the value (mask bit 0) and velocity (bit 1) kept where the bit is set, else given; frame times and running flag kept. */
    @JvmStatic
    fun copyState(state: AnimationState<Float, AnimationVector1D>, value: Float, velocity: Float, mask: Int): AnimationState<Float, AnimationVector1D> =
        state.copy(
            value = if (mask and 1 != 0) state.value else value,
            velocity = if (mask and 2 != 0) state.velocity else velocity,
        )
}
