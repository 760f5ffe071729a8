package unnamed;

import java.util.List;

/**
 * Speech text with its spans: each SpanEntry gives a range of text and the source spans it was
 * made from; mode says how the text was made (AnnotatedStringBuilder.build gives Verbalized).
 */
public final class AnnotatedText extends AnnotatedString {
    /** No text and no spans (MessengerIpcClient.addTruncated with no room left). */
    public static final AnnotatedText EMPTY = new AnnotatedText("", java.util.Collections.emptyList(), SpanMode.Verbalized);

    public final String text;
    public final List<SpanEntry> spans;
    public final SpanMode mode;

    public AnnotatedText(String text, List<SpanEntry> spans, SpanMode mode) {
        this.text = text;
        this.spans = spans;
        this.mode = mode;
    }

    /** A plain text with no spans (ForwardUiKt's message actions menu measures its labels as one, TextMeasureHelper). */
    public AnnotatedText(String text) {
        this(text, java.util.Collections.emptyList(), SpanMode.Verbalized);
    }

    /**
     * A text with one source a char, as the speech builder keeps it (MessengerIpcClient's kind 3, TextSpans): the
     * sources stand in the spans' place, null for a char of no source.
     */
    public AnnotatedText(String text, List sources) {
        this(text, sources, SpanMode.Verbalized);
    }

    /** Its first maxLength chars with their sources, as MappedText.take cuts them (never inside a surrogate pair). */
    public AnnotatedText take(int maxLength) {
        MappedText mapped = TextSpans.toMapped(this);
        MappedText cut = mapped.take(maxLength);
        return cut == mapped ? this : TextSpans.fromMapped(cut);
    }

    /** The text and the spans through the getters TextChunker reads them with (getText, getSpanStyles). */
    @Override
    public String getText() {
        return text;
    }

    @Override
    public List<SpanEntry> getSpanStyles() {
        return spans;
    }

    /** The same text and mode with other spans (DescriptionUtils maps a joined run's spans back onto its runs). */
    public static AnnotatedText withSpans(AnnotatedText text, List<SpanEntry> spans) {
        return new AnnotatedText(text.text, spans, text.mode);
    }
}
