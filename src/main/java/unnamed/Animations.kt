package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Compose animation's animateFloatAsState and animate under the names that the screens call, as
 * compiled code calls them (issue 7, NAMES.md).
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
}
