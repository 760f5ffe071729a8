package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

internal class FloatAnimationRunner(
    private val target: Any,
    private val amount: Float,
    private val interpolator: Any,
    private val kind: Byte
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Kind 0 expects an Animatable and an AnimationSpec. Any other kind expects an
        // AnimatedHost and an AnimationSpec. A mismatch throws ClassCastException.
        if (kind == 0.toByte()) {
            (target as Animatable<Float, AnimationVector1D>).moveTo(amount, interpolator as AnimationSpec<Float>)
            return
        }
        (target as AnimatedHost).animator.animate(amount, interpolator as AnimationSpec<Float>)
    }
}

/**
 * The runner as GuardedCollector launches it: a block of the launched coroutine's scope that runs [kind]'s animation
 * of [target] to [amount] by [interpolator]. [completion] is the compiled lambda's, null there.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun FloatAnimationRunner(target: Any, amount: Float, interpolator: Any, completion: kotlin.coroutines.Continuation<Any?>?, kind: Int): Function2<Any?, Any?, Any?> {
    val runner = FloatAnimationRunner(target, amount, interpolator, kind.toByte())
    val block: suspend (CoroutineScope) -> Unit = { scope -> runner(scope) }
    return block as Function2<Any?, Any?, Any?>
}
