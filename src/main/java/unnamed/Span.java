package unnamed;

/**
 * One highlight span of a spoken chunk (TtsChunk.visibleSpans): the range in the chunk's text, the
 * visible text it stands for, and how the two relate (SpanIndex reads the three; PlaybackSession
 * shifts the range past a spoken prefix).
 */
public class Span {
    public final TtsTextRange range;
    public final TtsVisibleTextSpan visible;
    public final SpanType type;
    /** The range under the name SortComparator2 reads (its `bounds.value` is the range's start). */
    public final TtsTextRange bounds;

    public Span(TtsTextRange range, TtsVisibleTextSpan visible, SpanType type) {
        this.range = range;
        this.visible = visible;
        this.type = type;
        this.bounds = range;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Span)) {
            return false;
        }
        Span span = (Span) other;
        return this.range.equals(span.range) && this.visible.equals(span.visible) && this.type == span.type;
    }

    @Override
    public int hashCode() {
        return (this.range.hashCode() * 31 + this.visible.hashCode()) * 31 + this.type.hashCode();
    }

    public TtsTextRange getRange() {
        return this.range;
    }

    /** The same span over another range of the chunk's text. */
    public static Span withRange(Span span, TtsTextRange range) {
        return new Span(range, span.visible, span.type);
    }
}
