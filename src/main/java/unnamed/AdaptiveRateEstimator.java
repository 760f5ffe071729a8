/*
 * Estimates a smoothed rate of change of a value over microsecond timestamps. Each update divides
 * the value change by the time change, clamps the result into range, and blends it into
 * smoothedRate as an exponential moving average. setFrameInterval sets range to 0 through
 * 1/frameInterval and then calls reset, which restarts smoothedRate at that upper bound and clears
 * the last sample.
 */
package unnamed;

import android.util.Range;

public final class AdaptiveRateEstimator {
    private static final double SMOOTHING_FACTOR = 0.20000000298023224d;
    public Range range;
    /**
     * Long.MIN_VALUE + 1 marks "no sample yet" for both fields, which is why update rejects it as
     * input.
     */
    public long lastTimeUs = -9223372036854775807L;
    public long lastValue = -9223372036854775807L;
    public double smoothedRate = 1.0d;

    public AdaptiveRateEstimator() {
        this.range = new Range<>(0.0d, 1.0d);
    }

    public final void update(long timeUs, long value) {
        Preconditions2.checkArgument(timeUs != -9223372036854775807L);
        Preconditions2.checkArgument(value != -9223372036854775807L);
        long j = this.lastTimeUs;
        double rawRate;
        // With no earlier sample, or a repeated timestamp, the range's upper bound is used instead
        // of a rate, so a zero time step never reaches the division.
        if (j == -9223372036854775807L || this.lastValue == -9223372036854775807L || timeUs == j) {
            rawRate = (Double) this.range.getUpper();
        } else {
            rawRate = ((double) (value - this.lastValue)) / (timeUs - j);
        }
        double clamped = (Double) this.range.clamp(rawRate);
        // The new rate weighs about 0.2 and the old about 0.8. For example, with smoothedRate 1.0,
        // last sample (0, 0) and update(10, 5), the raw rate is 0.5 and smoothedRate becomes 0.9.
        smoothedRate = (clamped * SMOOTHING_FACTOR) + (smoothedRate * 0.800000011920929d);
        this.lastTimeUs = timeUs;
        this.lastValue = value;
    }

    public final void reset() {
        smoothedRate = (Double) range.getUpper();
        this.lastTimeUs = -9223372036854775807L;
        this.lastValue = -9223372036854775807L;
    }

    public final void setFrameInterval(float frameInterval) {
        Preconditions2.checkArgument(frameInterval > 0.0f);
        this.range = new Range<>(0.0d, 1.0d / frameInterval);
        reset();
    }
}
