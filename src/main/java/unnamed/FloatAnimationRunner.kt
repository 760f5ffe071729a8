package unnamed

import kotlinx.coroutines.CoroutineScope

internal class FloatAnimationRunner(
    private val target: Any,
    private val amount: Float,
    private val interpolator: Any,
    private val kind: Byte
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Kind 0 expects a MotionTarget and a MutationSourceHandle. Any other kind expects an
        // AnimatedHost and a MotionSpec. A mismatch throws ClassCastException.
        if (kind == 0.toByte()) {
            (target as MotionTarget).moveTo(amount, interpolator as MutationSourceHandle)
            return
        }
        (target as AnimatedHost).animator.animate(amount, interpolator as MotionSpec)
    }
}
