package unnamed;

import java.text.BreakIterator;

/**
 * The word boundaries around an offset of a text (EditorUtils widens a selection to whole words
 * and keeps the candidate ranges whose ends lie on boundaries), found with the default locale's
 * word BreakIterator. An offset on a boundary is its own start and end.
 */
public final class WordBoundaries {
    private WordBoundaries() {
    }

    /** The boundary at or before the offset. */
    public static int findWordStart(int offset, String text) {
        BreakIterator words = words(text);
        return words.isBoundary(offset) ? offset : words.preceding(offset);
    }

    /** The boundary at or after the offset. */
    public static int findWordEnd(int offset, String text) {
        BreakIterator words = words(text);
        return words.isBoundary(offset) ? offset : words.following(offset);
    }

    private static BreakIterator words(String text) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        return words;
    }
}
