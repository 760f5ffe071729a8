package unnamed;

/** A range ordered by its start (SortComparator2 22 compares the bounds' values, ascending). */
public final class FloatRange {
    public final FloatValue bounds;

    public FloatRange(float start) {
        this.bounds = new FloatValue(start);
    }
}
