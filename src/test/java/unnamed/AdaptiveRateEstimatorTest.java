/*
 * Feeds time and position pairs to AdaptiveRateEstimator.update and checks smoothedRate after each
 * call. Each expected value fits new = 0.8 × old + 0.2 × sample. A frame interval restarts the
 * estimate, and a time of Long.MIN_VALUE + 1 must be refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdaptiveRateEstimatorTest {
    @Test
    public void smoothsTheClampedRateOfEachInterval() {
        AdaptiveRateEstimator estimator = new AdaptiveRateEstimator();
        estimator.update(0, 0);
        assertEquals(1.0, estimator.smoothedRate, 1e-6);
        // A gap of 10 with an advance of 5 gives a sample of 0.5, and 0.8 × 1.0 + 0.2 × 0.5 = 0.9.
        estimator.update(10, 5);
        assertEquals(0.9, estimator.smoothedRate, 1e-6);
        // An advance of 95 over 10 would be 9.5, but 0.92 needs a sample of 1.0, so the sample is
        // capped there.
        estimator.update(20, 100);
        assertEquals(0.92, estimator.smoothedRate, 1e-6);
        // A zero time step also gives a sample of 1.0: 0.8 × 0.92 + 0.2 = 0.936.
        estimator.update(20, 50);
        assertEquals(0.936, estimator.smoothedRate, 1e-6);
    }

    @Test
    public void aFrameIntervalWidensTheRangeAndRestartsAndTheUnsetTimeIsRefused() {
        AdaptiveRateEstimator estimator = new AdaptiveRateEstimator();
        estimator.update(0, 0);
        estimator.update(10, 5);
        // An interval of 0.5 restarts the estimate at 2.0, and samples above 1.0 are no longer
        // capped at 1.0.
        estimator.setFrameInterval(0.5f);
        assertEquals(2.0, estimator.smoothedRate, 1e-6);
        estimator.update(30, 0);
        estimator.update(40, 15);
        // From the baseline at 30, an advance of 15 over 10 gives 1.5, and 0.8 × 2.0 + 0.2 × 1.5 =
        // 1.9.
        assertEquals(1.9, estimator.smoothedRate, 1e-6);
        assertThrows(IllegalArgumentException.class, () -> estimator.update(-9223372036854775807L, 0));
    }
}
