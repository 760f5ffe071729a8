package unnamed;

import java.util.List;

/**
 * One span of a spoken text, as DescriptionUtils reads it: its range in the spoken text, the
 * source ranges it was made from (SpeechSourceSpan) and how it was made (emphasis). SpanEntry is
 * this value under the name the builders make it by.
 */
public class DescribedSpan {
    public final TtsTextRange range;
    public final List ranges;
    public final SpanType emphasis;

    public DescribedSpan(TtsTextRange range, List ranges, SpanType emphasis) {
        this.range = range;
        this.ranges = ranges;
        this.emphasis = emphasis;
    }

    /**
     * A copy with another range or other source ranges; a set bit in mask keeps the span's own value
     * (bit 0 range, bit 1 source ranges, bit 2 emphasis, which is always kept).
     */
    public static SpanEntry copy(DescribedSpan span, TtsTextRange range, List ranges, int mask) {
        return new SpanEntry((mask & 1) != 0 ? span.range : range, (mask & 2) != 0 ? span.ranges : ranges, span.emphasis);
    }
}
