/*
 * Checks SpringSpec's defaults and equality. Each spec is vectorized with Compose's Float
 * converter, so the duration and the values come from the library's spring for a move from 0 to
 * 100 that starts at rest.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.animation.core.VectorizedSpringSpec;
import kotlin.jvm.internal.FloatCompanionObject;
import org.junit.Test;

public class SpringSpecTest {
    /**
     * Float's two-way converter, reached through Kotlin's Float companion, so that vectorize
     * yields a one-dimensional spring.
     */
    private static final TwoWayConverter FLOAT = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    @Test
    public void theDefaultSpringIsCriticallyDampedAtMediumStiffnessAndStopsWithinItsThreshold() {
        // The single argument is the visibility threshold. The asserts show that such a spec keeps
        // damping ratio 1 and stiffness 1500.
        VectorizedSpringSpec fine = new SpringSpec(0.01f).vectorize(FLOAT);
        assertEquals(1.0f, fine.getDampingRatio(), 0.0f);
        assertEquals(1500.0f, fine.getStiffness(), 0.0f);
        AnimationVector1D start = new AnimationVector1D(0f), end = new AnimationVector1D(100f), still = new AnimationVector1D(0f);
        long fineDuration = fine.getDurationNanos(start, end, still);
        // At its computed duration, the animation is within 0.02 of the target of 100.
        assertEquals(100f, ((AnimationVector1D) fine.getValueFromNanos(fineDuration, start, end, still)).getValue(), 0.02f);
        // A coarser threshold, converted into the spring's vector, lets it stop sooner.
        assertTrue(new SpringSpec(10f).vectorize(FLOAT).getDurationNanos(start, end, still) < fineDuration);
    }

    @Test
    public void specsAreEqualOnlyWithTheSameSpringAndThreshold() {
        // A null threshold in the one-argument constructor equals the explicit defaults with a
        // null threshold.
        assertEquals(new SpringSpec(1.0f, 1500.0f, null), new SpringSpec(null));
        assertEquals(new SpringSpec(0.5f, 200f, 1f).hashCode(), new SpringSpec(0.5f, 200f, 1f).hashCode());
        // A different stiffness alone, or a different threshold alone, makes the specs unequal.
        // Hash codes are compared only for specs that are equal.
        assertNotEquals(new SpringSpec(0.5f, 200f, 1f), new SpringSpec(0.5f, 400f, 1f));
        assertNotEquals(new SpringSpec(0.5f, 200f, 1f), new SpringSpec(0.5f, 200f, 2f));
    }
}
