package unnamed;

import java.text.BreakIterator;

/** Grapheme cluster boundaries of a text (MessengerIpcClient.appendSegment steps back over the last one). */
public final class GraphemeUtils {
    private GraphemeUtils() {
    }

    /**
     * The last character boundary before offset in text (a grapheme cluster, so an emoji sequence is
     * not split), or -1 when offset is at the start, as BreakIterator.preceding answers.
     */
    public static int previousBoundary(int offset, String text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        return iterator.preceding(offset);
    }
}
