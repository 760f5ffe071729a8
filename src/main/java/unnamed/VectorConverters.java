/*
 * Holds one Float-to-AnimationVector1D converter from Compose animation, built once when the class
 * loads and shared by every screen that animates a Float.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

/** Compose animation's type converters under the names that the screens read. */
public final class VectorConverters {
    public static final TwoWayConverter<Float, AnimationVector1D> floatConverter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
    /**
     * FLOAT is the same converter object under a second name, not a copy.
     */
    public static final TwoWayConverter<Float, AnimationVector1D> FLOAT = floatConverter;

    private VectorConverters() {
    }
}
