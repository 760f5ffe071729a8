package unnamed;

// One run of frame timestamps for FrameRateEstimator: the first interval is the one the others
// are matched against (within 1 ms); the newest 15 frames' outlier flags are kept in a ring, and the
// run is stable after more than 15 frames with no outlier among them.
public final class FrameIntervalMatcher {
    public long firstTimestamp;
    public long firstInterval;
    public long lastTimestamp;
    public long frameCount;
    public long matchedCount;
    public long matchedDurationNanos;
    public final boolean[] outlierFlags = new boolean[15];
    public int outlierCount;

    public final void reset() {
        this.frameCount = 0;
        this.matchedCount = 0;
        this.matchedDurationNanos = 0;
        this.outlierCount = 0;
        java.util.Arrays.fill(this.outlierFlags, false);
    }

    public final boolean isStable() {
        return this.frameCount > 15 && this.outlierCount == 0;
    }

    public final void addFrame(long t) {
        if (this.frameCount == 0) {
            this.firstTimestamp = t;
        } else if (this.frameCount == 1) {
            this.firstInterval = t - this.firstTimestamp;
            this.matchedDurationNanos = this.firstInterval;
            this.matchedCount = 1;
        } else {
            long interval = t - this.lastTimestamp;
            int index = (int) (this.frameCount % 15);
            if (Math.abs(interval - this.firstInterval) <= 1000000) {
                this.matchedCount++;
                this.matchedDurationNanos += interval;
                if (this.outlierFlags[index]) {
                    this.outlierFlags[index] = false;
                    this.outlierCount--;
                }
            } else if (!this.outlierFlags[index]) {
                this.outlierFlags[index] = true;
                this.outlierCount++;
            }
        }
        this.frameCount++;
        this.lastTimestamp = t;
    }
}
