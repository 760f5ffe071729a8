package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/*
 * FloatAnimationRunner's kind 0: a bare float animation (not a state layer's, kind 1's AnimatedHost) moved to an
 * amount by a spec.
 */

/** The float animation kind 0 moves. */
typealias MotionTarget = Animatable<Float, AnimationVector1D>

/** The spec kind 0's move runs by (kind 1's MotionSpec). */
typealias MutationSourceHandle = AnimationSpec<Float>

/** Animates to [target] by [spec], as kind 1 animates a state layer's opacity. */
suspend fun MotionTarget.moveTo(target: Float, spec: MutationSourceHandle) {
    animate(target, spec)
}
