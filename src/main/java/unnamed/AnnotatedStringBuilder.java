package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

/** Builder for {@link AnnotatedText} with an optional {@link SpanType} per span. */
public final class AnnotatedStringBuilder {
    public final ArrayList spans;
    public final StringBuilder builder;
    /** The text built so far (DescriptionUtils reads it as buffer: one StringBuilder, two names). */
    public final StringBuilder buffer;

    /**
     * Both variants start identically with an empty text and an empty span list.
     */
    public AnnotatedStringBuilder(byte variant) {
        switch (variant) {
            case 1:
                this.builder = new StringBuilder();
                this.spans = new ArrayList();
                this.buffer = this.builder;
                return;
            default:
                this.builder = new StringBuilder();
                this.spans = new ArrayList();
                this.buffer = this.builder;
                return;
        }
    }

    public static void appendSynthetic(AnnotatedStringBuilder builder, String str) {
        builder.appendSpan(str, oc3.X, SpanType.Synthetic);
    }

    /** Text added for speech (DescriptionUtils' separators and announcements): appendSynthetic's call. */
    public static void appendText(AnnotatedStringBuilder builder, String str) {
        appendSynthetic(builder, str);
    }

    public static AnnotatedText build(AnnotatedStringBuilder builder) {
        return new AnnotatedText(builder.builder.toString(), wk1.g1(builder.spans), SpanMode.Verbalized);
    }

    /** appendSynthetic under the name TextChunker calls: the sender announcement ("name: ") before a first chunk. */
    public static void appendString(AnnotatedStringBuilder builder, String str) {
        appendSynthetic(builder, str);
    }

    /** build under the name TextChunker calls. */
    public static AnnotatedText toAnnotatedString(AnnotatedStringBuilder builder) {
        return build(builder);
    }

    public void appendSpan(String s, List sources, SpanType type) {
        // An empty string adds neither text nor a span.
        if (s.length() == 0) {
            return;
        }
        StringBuilder builder = this.builder;
        // The span covers start inclusive to end exclusive. For example, with 5 chars already
        // present, appending "abc" gives the range 5 to 8.
        int start = builder.length();
        builder.append(s);
        int end = builder.length();
        this.spans.add(new SpanEntry(new TtsTextRange(start, end), sources, type));
    }

    /** appendSpan under the name DescriptionUtils calls: spoken text for the given source spans. */
    public void appendSpoken(String s, List sources, SpanType type) {
        appendSpan(s, sources, type);
    }

    /** appendAnnotated under the name DescriptionUtils and TextChunker call (AnnotatedText is the only AnnotatedString). */
    public void append(AnnotatedString text) {
        appendAnnotated((AnnotatedText) text);
    }

    public void appendAll(MappedText mappedText) {
        this.builder.append(mappedText.text);
        this.spans.addAll(mappedText.sources);
    }

    public void appendAnnotated(AnnotatedText text) {
        StringBuilder builder = this.builder;
        // Incoming ranges are relative to text, so each is shifted by the current length. With
        // offset 10, a span 0 to 3 becomes 10 to 13.
        int offset = builder.length();
        builder.append(text.text);
        Iterable<SpanEntry> entries = text.spans;
        List<SpanEntry> list = new ArrayList(xk1.h0(entries, 10));
        for (SpanEntry span : entries) {
            list.add(SpanEntry.copy$default(span, new TtsTextRange(span.range.start + offset, span.range.end + offset), null, 6));
        }
        bl1.j0(this.spans, list);
    }

    /**
     * Adds one null entry per character so spans stays index-aligned with the text, as appendAll
     * expects when it adds sources alongside text.
     */
    public void appendPlain(String text) {
        this.builder.append(text);
        for (int i = 0, n = text.length(); i < n; i++) {
            this.spans.add(null);
        }
    }

    public MappedText toAnnotated() {
        return new MappedText(this.builder.toString(), wk1.g1(this.spans));
    }
}
