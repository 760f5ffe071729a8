package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The sentence of each source span of a read-aloud layout (SpanMatcher.index): a message's tap handler
 * (MessageRecordHandler) takes the key of the span that a tapped source offset lies in (keyFor) and finds the
 * entry with that key, whose position is the sentence to read from.
 */
public final class WordIndex {
    public final List<WordEntry> entries = new ArrayList<>();
    private final ProjectionLayout layout;

    public WordIndex(ProjectionLayout layout) {
        this.layout = layout;
        forEachSpan(null, -1);
    }

    /** The key of the first span of source sourceId that holds offset, null when none does. */
    public String keyFor(int offset, String sourceId) {
        return forEachSpan(sourceId, offset);
    }

    private static String keyOf(SourceSpan span) {
        return span.sourceId + ":" + span.start + ":" + span.end;
    }

    /** With no sourceId, fills entries (one a span, in page order); else finds the span that holds offset. */
    private String forEachSpan(String sourceId, int offset) {
        for (Object page : layout.pages) {
            ProjectionPage sentence = (ProjectionPage) page;
            for (Object line : sentence.content.lines) {
                for (Object item : ((ProjectionLine) line).spans) {
                    SourceSpan span = (SourceSpan) item;
                    if (sourceId == null) {
                        entries.add(new WordEntry(keyOf(span), sentence.index));
                    } else if (sourceId.equals(span.sourceId) && offset >= span.start && offset < span.end) {
                        return keyOf(span);
                    }
                }
            }
        }
        return null;
    }
}
