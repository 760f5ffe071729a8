/*
 * AnimationSpec that stores two floats and an optional value. On vectorize it hands them to a
 * VectorizedSpringSpec, converting the value to an AnimationVector with the given converter. Its
 * equals and hashCode cover all three fields.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedSpringSpec;

public final class SpringSpec implements AnimationSpec {
    public final float a;
    public final float b;
    public final Object c;

    public SpringSpec(Object value) {
        // The one-argument form fills the floats with 1.0 and 1500.0.
        this(1.0f, 1500.0f, value);
    }

    public SpringSpec(float first, float second, Object value) {
        this.a = first;
        this.b = second;
        this.c = value;
    }

    @Override
    public final VectorizedSpringSpec vectorize(TwoWayConverter converter) {
        Object value = this.c;
        // A null value yields a null vector, and the converter is not called in that case.
        AnimationVector vector = value == null ? null : (AnimationVector) converter.getConvertToVector().invoke(value);
        float first = this.a;
        float second = this.b;
        return new VectorizedSpringSpec(first, second, vector);
    }

    @Override
    public final boolean equals(Object spec) {
        if (spec instanceof SpringSpec) {
            SpringSpec springSpec = (SpringSpec) spec;
            // The floats are compared with == and the value null-safely; any non-SpringSpec
            // argument, including null, gives false.
            if (springSpec.a == this.a && springSpec.b == this.b && BoxModifierFactory.equalsNullSafe(springSpec.c, this.c)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object object = this.c;
        int ret;
        if (object != null) {
            ret = object.hashCode();
        } else {
            ret = 0;
        }
        return Float.hashCode(this.b) + BooleanHashUtils.hashFloat(this.a, (ret * 31), 31);
    }
}
