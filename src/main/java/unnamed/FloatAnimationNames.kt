package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/*
 * FloatAnimationRunner's kind 0: a bare float animation (not a state layer's, kind 1's AnimatedHost) moved to an
 * amount by a spec.
 */



/** Animates to [target] by [spec], as kind 1 animates a state layer's opacity. */
suspend fun Animatable<Float, AnimationVector1D>.moveTo(target: Float, spec: AnimationSpec<Float>) {
    animate(target, spec)
}
