package unnamed;

/** One styled range [start, end) of a preview's text. */
public final class StyledSpan {
    public final InlineStyle style;
    public final int start;
    public final int end;

    public StyledSpan(InlineStyle style, int start, int end) {
        this.style = style;
        this.start = start;
        this.end = end;
    }
}
