package unnamed;

/**
 * A range of rendered text offsets, start inclusive and end exclusive (MessageAttachmentUtils.clipMatches,
 * SettingsScreenLambda's passage pieces: each clipped piece, then the pieces merged).
 */
public final class SpanRange {
    public final int start;
    public final int end;

    public SpanRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
