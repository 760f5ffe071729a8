package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

/**
 * The speech builder's text steps as MessengerIpcClient calls them, over an AnnotatedText whose spans are its
 * chars' sources (one a char): each hands on to MarkdownSpeechRenderer's step for the same text as a MappedText.
 */
public final class TextSpans {
    private TextSpans() {
    }

    public static MappedText toMapped(AnnotatedText text) {
        return new MappedText(text.text, text.spans);
    }

    public static AnnotatedText fromMapped(MappedText text) {
        return new AnnotatedText(text.text, text.sources);
    }

    /** Whitespace trimmed at the end, and at the start unless keepLeading (MarkdownSpeechRenderer.trimWhitespace). */
    public static AnnotatedText normalize(AnnotatedText text, boolean keepLeading) {
        MappedText mapped = toMapped(text);
        MappedText trimmed = MarkdownSpeechRenderer.trimWhitespace(mapped, keepLeading);
        return trimmed == mapped ? text : fromMapped(trimmed);
    }

    /** Each match of pattern replaced by what transform makes of it (MarkdownSpeechRenderer.replaceMatches). */
    public static AnnotatedText replace(AnnotatedText text, Regex pattern, Function1 transform) {
        MappedText mapped = toMapped(text);
        MappedText replaced = MarkdownSpeechRenderer.replaceMatches(mapped, pattern, transform);
        return replaced == mapped ? text : fromMapped(replaced);
    }

    /** A source text with each char's source: its key and index there (ChatComposablesKt.buildRange). */
    public static AnnotatedText parse(Markup markup) {
        return fromMapped(ChatComposablesKt.buildRange(markup.text, markup.key));
    }

    /**
     * The digest of the text, its ranges (each as the projection unit it is) and the source texts and runs by key
     * (MarkdownSpeechRenderer.computeDigest).
     */
    public static String render(String text, List ranges, Map sourceTexts, Map runs) {
        return MarkdownSpeechRenderer.computeDigest(text, units(ranges), sourceTexts, runs);
    }

    public static ArrayList units(List ranges) {
        ArrayList units = new ArrayList(ranges.size());
        for (Object item : ranges) {
            SpanRange range = (SpanRange) item;
            units.add(new ProjectionSource(range.start, range.end, range.key, range.sourceStart, range.sourceEnd));
        }
        return units;
    }
}
