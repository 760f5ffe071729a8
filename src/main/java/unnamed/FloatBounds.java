package unnamed;

/** The upper end of a value's range, 0 being the lower (MultiStepFunction 22 clamps a slider's value into 0..max before handing it on). */
public final class FloatBounds {
    public final float max;

    public FloatBounds(float max) {
        this.max = max;
    }
}
