package unnamed;

/** SpeechSupport.clipSpan under the name ParagraphWrapper calls: a span cut to one fragment of a line. */
public final class SegmentClipper {
    private SegmentClipper() {
    }

    public static SpanEntry clip(DescribedSpan span, TtsTextRange range, int base) {
        return SpeechSupport.clipSpan(span, range, base);
    }
}
