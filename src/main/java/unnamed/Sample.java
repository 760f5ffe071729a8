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

    /** A value: two samples with the same three fields are equal (MeasuredSample compares by it). */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sample)) {
            return false;
        }
        Sample that = (Sample) other;
        return Float.compare(this.rate, that.rate) == 0 && this.units == that.units && this.gapMs == that.gapMs;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(this.rate) * 31 + this.units) * 31 + Long.hashCode(this.gapMs);
    }
}
