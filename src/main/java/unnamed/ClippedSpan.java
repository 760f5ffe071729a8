package unnamed;

/** A timeline span's overlap start..end with a source span (ParagraphWrapper's remapping of prepared segments). */
public final class ClippedSpan {
    public final TimelineSpan span;
    public final Integer start;
    public final Integer end;

    public ClippedSpan(TimelineSpan span, Integer start, Integer end) {
        span.getClass();
        this.span = span;
        this.start = start;
        this.end = end;
    }
}
