package unnamed;

/**
 * A highlight span as ParagraphWrapper builds it for a chunk: a Span whose visible text it also
 * keeps as the VisibleTextRange it was given (span.visibleText), so the chunks it makes carry
 * Spans that PlaybackSession and SpanIndex read. **Reading chosen**: the two-value form (a span
 * clipped to a chunk) is of type Identity.
 */
public final class TimelineSpan extends Span {
    public final VisibleTextRange visibleText;

    public TimelineSpan(TtsTextRange range, VisibleTextRange visibleText, SpanType type) {
        super(range, new TtsVisibleTextSpan(visibleText.start, visibleText.end, visibleText.leafId), type);
        this.visibleText = visibleText;
    }

    public TimelineSpan(TtsTextRange range, VisibleTextRange visibleText) {
        this(range, visibleText, SpanType.Identity);
    }
}
