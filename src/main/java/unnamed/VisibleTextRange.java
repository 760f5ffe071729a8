package unnamed;

/**
 * The visible text a read-aloud span stands for, as ParagraphWrapper builds and reads it: the
 * range start..end of the leaf with the id leafId (TtsVisibleTextSpan's values; TimelineSpan hands
 * them on as one).
 */
public final class VisibleTextRange {
    public final int start;
    public final int end;
    public final String leafId;

    public VisibleTextRange(int start, int end, String leafId) {
        leafId.getClass();
        this.start = start;
        this.end = end;
        this.leafId = leafId;
    }
}
