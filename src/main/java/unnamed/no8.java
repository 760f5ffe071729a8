package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

/**
 * A spring spec under the name the motion scheme i46 keeps its springs by (ComposeMath.defaultSpringSpec$default
 * makes them): it animates as the animation-core SpringSpec it holds.
 */
public final class no8 implements FiniteAnimationSpec {
    public final SpringSpec spring;

    public no8(SpringSpec spring) {
        this.spring = spring;
    }

    @Override
    public VectorizedFiniteAnimationSpec vectorize(TwoWayConverter converter) {
        return spring.vectorize(converter);
    }
}
