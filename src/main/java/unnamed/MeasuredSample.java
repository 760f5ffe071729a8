/*
 * Wraps one Sample and tags it as measured. equals and hashCode pass straight to the sample, so
 * two wrappers are equal exactly when their samples are equal. toString prints the sample inside
 * Measured(...).
 */
package unnamed;

public final class MeasuredSample {
    public final Sample sample;

    public MeasuredSample(Sample sample) {
        this.sample = sample;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeasuredSample)) {
            return false;
        }
        MeasuredSample that = (MeasuredSample) other;
        return this.sample.equals(that.sample);
    }

    @Override
    public int hashCode() {
        return sample.hashCode();
    }

    @Override
    public String toString() {
        return "Measured(sample=" + sample + ")";
    }
}
