package unnamed;

/**
 * One measured seam between two spoken chunks: the predecessor's rate, its units and the gap in ms
 * (MeasuredSample's value; ChunkSeamController builds and reads the same value as SeamObservation).
 */
public final class Sample {
    public final float rate;
    public final int units;
    public final long gapMs;

    public Sample(float rate, int units, long gapMs) {
        this.rate = rate;
        this.units = units;
        this.gapMs = gapMs;
    }
}
