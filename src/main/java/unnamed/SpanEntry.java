package unnamed;

import java.util.List;

/** One span of an AnnotatedText: its range in the text, the source spans it came from and its type. */
public final class SpanEntry {
    public final TtsTextRange range;
    public final List sources;
    public final SpanType type;

    public SpanEntry(TtsTextRange range, List sources, SpanType type) {
        this.range = range;
        this.sources = sources;
        this.type = type;
    }

    /** A copy with the values whose bit in mask is clear replaced (bit 0 range, 1 sources); the type is kept. */
    public static SpanEntry copy$default(SpanEntry entry, TtsTextRange range, List sources, int mask) {
        return new SpanEntry((mask & 1) != 0 ? entry.range : range, (mask & 2) != 0 ? entry.sources : sources, entry.type);
    }
}
