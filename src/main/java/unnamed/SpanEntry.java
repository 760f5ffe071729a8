package unnamed;

import java.util.List;

/** One span of an AnnotatedText (DescribedSpan under the name the builders make it by): its range in the text, the source spans it came from (sources) and its type. */
public final class SpanEntry extends DescribedSpan {
    public final List sources;
    public final SpanType type;
    /** sources under the name ParagraphWrapper reads them by. */
    public final List spans;

    public SpanEntry(TtsTextRange range, List sources, SpanType type) {
        super(range, sources, type);
        this.sources = sources;
        this.type = type;
        this.spans = sources;
    }

    /** A copy with the values whose bit in mask is clear replaced (bit 0 range, 1 sources); the type is kept. */
    public static SpanEntry copy$default(SpanEntry entry, TtsTextRange range, List sources, int mask) {
        return new SpanEntry((mask & 1) != 0 ? entry.range : range, (mask & 2) != 0 ? entry.sources : sources, entry.type);
    }
}
