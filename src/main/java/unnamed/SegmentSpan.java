package unnamed;

/**
 * One whitespace-separated token of a read-aloud text as WordTimingEstimator weighs it: its start,
 * its exclusive end, the pause before it and its word weight, both in timing units (the units
 * that ChunkSeamController learns a speed for, in ms per unit at 1x).
 */
public final class SegmentSpan {
    public final int start;
    public final int end;
    public final int prePause;
    public final int wordWeight;

    public SegmentSpan(int start, int end, int prePause, int wordWeight) {
        this.start = start;
        this.end = end;
        this.prePause = prePause;
        this.wordWeight = wordWeight;
    }
}
