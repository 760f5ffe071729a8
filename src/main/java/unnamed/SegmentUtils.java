package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A spoken text made from a part of a run, moved onto the whole run: every span's source ranges
 * move by offset, the part's start in the run (DescriptionUtils formats a diagram line by line).
 */
public final class SegmentUtils {
    private SegmentUtils() {
    }

    public static AnnotatedText shift(AnnotatedText text, int offset) {
        List<SpanEntry> spans = new ArrayList<>(text.spans.size());
        for (SpanEntry span : text.spans) {
            List sources = new ArrayList(span.sources.size());
            for (Object item : span.sources) {
                SpeechSourceSpan source = (SpeechSourceSpan) item;
                sources.add(new SpeechSourceSpan(source.start + offset, source.end + offset, source.leafId));
            }
            spans.add(new SpanEntry(span.range, sources, span.type));
        }
        return AnnotatedText.withSpans(text, spans);
    }
}
