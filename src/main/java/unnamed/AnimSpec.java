package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

/** A scale's animation (ScaleSpec's animationSpec): Compose's finite animation spec of a Float, under the name ScaleSpec holds it by. */
public interface AnimSpec extends FiniteAnimationSpec<Float> {
}
