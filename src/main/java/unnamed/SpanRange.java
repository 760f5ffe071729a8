package unnamed;

/**
 * A range of rendered text offsets, start inclusive and end exclusive (MessageAttachmentUtils.clipMatches,
 * SettingsScreenLambda's passage pieces: each clipped piece, then the pieces merged). A range that
 * MessengerIpcClient.build takes from one source also gives that source's key and the range of its
 * indexes there.
 */
public final class SpanRange {
    public final int start;
    public final int end;
    public int sourceStart;
    public int sourceEnd;
    public String key;

    public SpanRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public SpanRange(int start, int end, int sourceStart, int sourceEnd, String key) {
        this(start, end);
        this.sourceStart = sourceStart;
        this.sourceEnd = sourceEnd;
        this.key = key;
    }
}
