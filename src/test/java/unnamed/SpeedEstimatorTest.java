package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SpeedEstimatorTest {
    @Test
    public void aSampleMovesTheSmoothedSpeedAQuarterOfTheWay() {
        SpeedEstimator estimator = new SpeedEstimator();
        estimator.smoothedSpeed = 20.0;
        // rate 1, 3000 ms over 100 chars: 30 ms a char; 0.25 * 30 + 0.75 * 20 = 22.5
        assertEquals(SpeedUpdate.Moved, estimator.updateSpeed(1.0f, 100, 3000L));
        assertEquals(22.5, estimator.smoothedSpeed, 1e-9);
        // 0.25 * 22.6 + 0.75 * 22.5 = 22.525: a shift of 0.025 is taken but does not count as moved
        assertEquals(SpeedUpdate.Accepted, estimator.updateSpeed(1.0f, 100, 2260L));
        assertEquals(22.525, estimator.smoothedSpeed, 1e-6);
    }

    @Test
    public void shortOrOutOfRangeSamplesAreRejectedAndLeaveTheSpeed() {
        SpeedEstimator estimator = new SpeedEstimator();
        estimator.smoothedSpeed = 20.0;
        assertEquals(SpeedUpdate.Rejected, estimator.updateSpeed(1.0f, 59, 3000L));
        assertEquals(SpeedUpdate.Rejected, estimator.updateSpeed(1.0f, 100, 399L));
        // 800 ms over 100 chars is 8 ms a char, below the 9 floor
        assertEquals(SpeedUpdate.Rejected, estimator.updateSpeed(1.0f, 100, 800L));
        // 5000 ms over 100 chars is 50 ms a char, above the 40 cap
        assertEquals(SpeedUpdate.Rejected, estimator.updateSpeed(1.0f, 100, 5000L));
        assertEquals(20.0, estimator.smoothedSpeed, 0.0);
    }
}
