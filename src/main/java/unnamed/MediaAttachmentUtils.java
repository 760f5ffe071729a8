package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The span query's searches (SettingsScreenLambda 23) under the names it calls them by: each hands on to
 * MessageAttachmentUtils, which searches a speakable projection.
 */
public final class MediaAttachmentUtils {
    private MediaAttachmentUtils() {
    }

    /** The projection's spans of the source outline that show text (findMatchingSpans), cached per outline and text. */
    public static List findSpans(TextAnnotation annotation, String outlineId, String text, HashMap cache) {
        return MessageAttachmentUtils.findMatchingSpans(annotation, outlineId, text, cache);
    }

    /** The highlight ranges of the sentence (collectHighlights), as AnchorRanges; none when the sentence has none. */
    public static List anchorRanges(int sentenceIndex, ArrayList chunks, TextAnnotation annotation, TextSpanSource source) {
        List highlights = MessageAttachmentUtils.collectHighlights(sentenceIndex, chunks, annotation, source);
        ArrayList ranges = new ArrayList<>();
        if (highlights == null) {
            return ranges;
        }
        for (Object highlight : highlights) {
            ranges.add(new AnchorRange((TextBounds) highlight));
        }
        return ranges;
    }

    /** The rendered spans clipped to the range (clipMatches). */
    public static List spansIn(List spans, AnchorRange range) {
        return MessageAttachmentUtils.clipMatches(spans, range.bounds);
    }

    /** Whether a source leaf belongs to the outline: the leaf itself or one under it (matchesPathSuffix). */
    public static boolean matchesText(String leafId, String outlineId) {
        return MessageAttachmentUtils.matchesPathSuffix(leafId, outlineId);
    }
}
