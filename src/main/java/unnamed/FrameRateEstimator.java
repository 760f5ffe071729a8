/*
 * Estimates a frame rate from frame timestamps using two FrameIntervalMatchers. Primary supplies
 * the rate while it is stable. When primary loses stability, secondary restarts from the previous
 * timestamp and takes primary's place once it becomes stable. Each addTimestamp feeds the matchers
 * and calls reportRate, which passes a rate to the listener only when it differs enough from the
 * last one reported.
 */
package unnamed;

public final class FrameRateEstimator {
    public final ProgressListener listener;
    public FrameIntervalMatcher primary;
    public boolean pendingSwap;
    public FrameIntervalMatcher secondary;
    public long lastTimestamp;
    public float lastReported;
    public int unstableCount;
    public long updateCount;
    public float reportedRate;

    public FrameRateEstimator(ProgressListener listener) {
        this.listener = listener;
        this.primary = new FrameIntervalMatcher();
        this.secondary = new FrameIntervalMatcher();
        // Long.MIN_VALUE + 1 means no timestamp has arrived yet; getAverageInterval also returns
        // it when primary is not stable.
        this.lastTimestamp = Long.MIN_VALUE + 1;
        this.lastReported = -1.0f;
        this.reportedRate = -1.0f;
    }

    public final long getAverageInterval() {
        if (!this.primary.isStable()) {
            return Long.MIN_VALUE + 1;
        }
        FrameIntervalMatcher matcher = this.primary;
        long count = matcher.matchedCount;
        return count == 0 ? 0L : matcher.matchedDurationNanos / count;
    }

    public final void addTimestamp(long t) {
        if (t == this.lastTimestamp) {
            return;
        }
        this.updateCount++;
        this.primary.addFrame(t);
        if (this.primary.isStable()) {
            this.pendingSwap = false;
        } else if (this.lastTimestamp != Long.MIN_VALUE + 1) {
            if (this.pendingSwap) {
                FrameIntervalMatcher matcher = this.secondary;
                long count = matcher.frameCount;
                // Secondary restarts from the previous timestamp only if its latest frame, flagged
                // at index (frameCount - 1) % 15, was an outlier. Otherwise it keeps accumulating
                // frames.
                if (count != 0 && matcher.outlierFlags[(int) ((count - 1) % 15)]) {
                    this.secondary.reset();
                    this.secondary.addFrame(this.lastTimestamp);
                }
            } else {
                this.secondary.reset();
                this.secondary.addFrame(this.lastTimestamp);
            }
            this.pendingSwap = true;
            this.secondary.addFrame(t);
        }
        // After the swap, the old primary becomes the next candidate matcher.
        if (this.pendingSwap && this.secondary.isStable()) {
            FrameIntervalMatcher previous = this.primary;
            this.primary = this.secondary;
            this.secondary = previous;
            this.pendingSwap = false;
        }
        this.lastTimestamp = t;
        // Counts consecutive updates without a stable primary; reportRate uses this count.
        this.unstableCount = this.primary.isStable() ? 0 : this.unstableCount + 1;
        reportRate();
    }

    public final void reportRate() {
        boolean isStable = this.primary.isStable();
        float measuredRate;
        if (isStable) {
            FrameIntervalMatcher matcher = this.primary;
            long count = matcher.matchedCount;
            // Rate in Hz is 1e9 divided by the mean interval in ns: an average of 16,666,666 ns
            // gives about 60.0.
            measuredRate = (float) (1E09 / (count != 0L ? matcher.matchedDurationNanos / count : 0L));
        } else {
            measuredRate = this.lastReported;
        }
        float reported = this.reportedRate;
        if (measuredRate == reported) {
            return;
        }
        // -1 means no rate. A change to no rate is reported only after 30 unstable updates, while
        // a first real rate is reported at once.
        if (measuredRate == -1.0f || reported == -1.0f) {
            if (measuredRate == -1.0f && this.unstableCount < 30) {
                return;
            }
        } else {
            float threshold = 1.0f;
            // Once primary has matched at least 5 s of frames, a change of 0.1 is reported; before
            // that, a change must be at least 1.0. Example: with 30.0 reported over 6 s, 29.95 is
            // ignored and 29.85 is reported.
            if (isStable && this.primary.matchedDurationNanos >= 5000000000L) {
                threshold = 0.1f;
            }
            if (!(Math.abs(measuredRate - this.reportedRate) >= threshold)) {
                return;
            }
        }
        this.reportedRate = measuredRate;
        this.listener.onProgress(measuredRate);
    }
}
