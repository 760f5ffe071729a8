package unnamed;

/** A half-open range of positions, [start, end), as MessageValueConverter's kind 15 prints it. */
public final class Range {
    public final int start;
    public final int end;

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
