package unnamed;

/**
 * A stretch along a scroll track: where it starts and how long it is, in pixels (ChipRowLambda 12 writes the dragged
 * thumb's stretch into its range state after each step the drag moves the list by).
 */
public final class RangeValue {
    public final float offset;
    public final float size;

    public RangeValue(float offset, float size) {
        this.offset = offset;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RangeValue && ((RangeValue) other).offset == offset && ((RangeValue) other).size == size;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(offset) * 31 + Float.hashCode(size);
    }
}
