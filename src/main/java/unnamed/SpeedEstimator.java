/*
 * Smooths a speed estimate from samples, each sample taking one exponential moving-average step
 * and reporting rejected, accepted or moved.
 */
package unnamed;

public final class SpeedEstimator {
    public double smoothedSpeed;

    public final SpeedUpdate updateSpeed(float rate, int charCount, long durationMs) {
        SpeedUpdate rejected = SpeedUpdate.Rejected;
        if (charCount >= 60 && durationMs >= 400) {
            // Example: rate 1, 600 ms and 60 chars give 10. From a starting value of 0, the
            // average is 2.5, clamped to 9, which counts as a move.
            double d = RangeUtils.clampFloat(rate, 0.25f, 4.0f) * durationMs / charCount;
            if (!(d < 9.0d) && !(d > 40.0d)) {
                double d2 = this.smoothedSpeed;
                double smoothed = RangeUtils.clampDouble((d * 0.25d) + (d2 * 0.75d), 9.0d, 40.0d);
                boolean z = Math.abs(smoothed - d2) > 0.1d;
                this.smoothedSpeed = smoothed;
                return z ? SpeedUpdate.Moved : SpeedUpdate.Accepted;
            }
        }
        return rejected;
    }
}
