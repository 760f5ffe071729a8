package unnamed;

/** A segment's range as SpringState.addSegment keeps it: where it starts and where it ends. */
public final class SegmentRange {
    public final int start;
    public final int end;

    public SegmentRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
