package unnamed;

/** One item's width in a lazy grid line, in slots (GridLine.spans; MultiStepFunction 25 reads value). */
public final class GridSpan {
    public final long value;

    public GridSpan(long value) {
        this.value = value;
    }
}
