package unnamed;

/**
 * When one word of a read-aloud text starts: its start, its exclusive end and its start time in
 * whole ms (WordTimingEstimator.estimateWordTimings).
 */
public final class WordTiming {
    public final int start;
    public final int end;
    public final long startMs;

    public WordTiming(int start, int end, long startMs) {
        this.start = start;
        this.end = end;
        this.startMs = startMs;
    }
}
