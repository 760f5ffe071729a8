package unnamed;

import java.util.Locale;

/**
 * The read-aloud describer's helpers under the name DescriptionUtils calls: a request's provenance,
 * a span clipped to one spoken range, and a non-English voice's literal reading of a diagram.
 */
public final class SpeechSupport {
    private SpeechSupport() {
    }

    /**
     * Where a spoken text comes from: the source revision and the context's mode, verbalizer version
     * and semantic hint, with the voice's and the source format's locales as language tags.
     */
    public static SpeechProvenance provenanceOf(SpeechContext context, String sourceRevisionId) {
        Locale sourceFormat = context.sourceFormatLocale;
        return new SpeechProvenance(sourceRevisionId, context.voiceLocale.toLanguageTag(), context.mode,
                context.verbalizerVersion, sourceFormat != null ? sourceFormat.toLanguageTag() : null, context.semanticHint);
    }

    /**
     * The part of span inside range, moved so that base is 0; null when the two do not overlap. Its
     * source spans and type are kept.
     */
    public static SpanEntry clipSpan(DescribedSpan span, TtsTextRange range, int base) {
        TtsTextRange clipped = clipRange(span.range, range, base);
        return clipped == null ? null : new SpanEntry(clipped, span.ranges, span.emphasis);
    }

    /** The part of `part` inside range, moved so that base is 0; null when the two do not overlap. */
    public static TtsTextRange clipRange(TtsTextRange part, TtsTextRange range, int base) {
        int start = Math.max(part.start, range.start);
        int end = Math.min(part.end, range.end);
        return start < end ? new TtsTextRange(start - base, end - base) : null;
    }

    /**
     * A diagram read literally (a voice in a language that the diagram readings are not made for):
     * its text as it is, one span over the whole run at leafId.
     */
    public static AnnotatedText describeLiteral(String text, String leafId) {
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder((byte) 1);
        builder.appendSpoken(text, kotlin.collections.CollectionsKt.listOf(new SpeechSourceSpan(0, text.length(), leafId)), SpanType.Identity);
        return AnnotatedStringBuilder.build(builder);
    }
}
