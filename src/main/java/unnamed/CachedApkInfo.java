package unnamed;

import java.text.BreakIterator;
import java.util.Locale;

/**
 * Where a read-aloud chunk's text may be cut (SpanIndex.computeSpans maps a spoken word range onto
 * the visible text only when both ends are such places).
 */
public final class CachedApkInfo {
    private CachedApkInfo() {
    }

    /** An index within the text, or at its end, that does not fall between the two halves of a surrogate pair. */
    public static boolean isSafeSplitIndex(int index, String text) {
        if (index < 0 || index > text.length()) {
            return false;
        }
        return index == 0 || index == text.length() || !(Character.isHighSurrogate(text.charAt(index - 1)) && Character.isLowSurrogate(text.charAt(index)));
    }

    /** A boundary between user-perceived characters of the text in the locale. */
    public static boolean isGraphemeBoundary(String text, int index, Locale locale) {
        if (index < 0 || index > text.length()) {
            return false;
        }
        BreakIterator characters = BreakIterator.getCharacterInstance(locale);
        characters.setText(text);
        return characters.isBoundary(index);
    }

    /**
     * A non-empty range inside the text whose two ends are safe split points, grapheme boundaries and
     * word boundaries.
     */
    public static boolean isRangeOnBoundaries(String text, TtsTextRange range, Locale locale) {
        int start = range.start;
        int end = range.end;
        if (start < 0 || end <= start || end > text.length()) {
            return false;
        }
        if (!isSafeSplitIndex(start, text) || !isSafeSplitIndex(end, text)
                || !isGraphemeBoundary(text, start, locale) || !isGraphemeBoundary(text, end, locale)) {
            return false;
        }
        BreakIterator words = BreakIterator.getWordInstance(locale);
        words.setText(text);
        return words.isBoundary(start) && words.isBoundary(end);
    }
}
