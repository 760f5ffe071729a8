package unnamed;

/** An item's packed layout constraints (MultiStepFunction 25 pairs each grid item's index with one). */
public final class SizeConstraints {
    public final long value;

    public SizeConstraints(long value) {
        this.value = value;
    }
}
