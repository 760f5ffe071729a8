package unnamed;

import java.text.BreakIterator;
import java.text.StringCharacterIterator;
import java.util.Locale;

/**
 * Word boundaries in a range [start, end] of a text (EditorComposables.nextBoundary and
 * previousBoundary walk them): the word breaks of the locale, and whether the characters on and
 * before an offset are letters or digits, or punctuation. following and preceding answer -1 when
 * there is no further boundary.
 */
public final class TextNavigator {
    public final CharSequence text;
    public final int start;
    public final int end;
    private final BreakIterator iterator;

    public TextNavigator(CharSequence text, int start, int end, Locale locale) {
        text.getClass();
        this.text = text;
        this.start = start;
        this.end = end;
        this.iterator = BreakIterator.getWordInstance(locale);
        this.iterator.setText(new StringCharacterIterator(text.toString(), start, end, start));
    }

    /** Requires start <= offset <= end. */
    public void checkOffset(int offset) {
        if (offset < this.start || offset > this.end) {
            throw new IllegalArgumentException("Invalid offset: " + offset + ". Valid range is [" + this.start + " , " + this.end + "]");
        }
    }

    /** The first word boundary after offset, or -1. */
    public int following(int offset) {
        checkOffset(offset);
        return this.iterator.following(offset);
    }

    /** The last word boundary before offset, or -1. */
    public int preceding(int offset) {
        checkOffset(offset);
        return this.iterator.preceding(offset);
    }

    public boolean isBoundary(int offset) {
        checkOffset(offset);
        return this.iterator.isBoundary(offset);
    }

    public boolean isOnLetterOrDigit(int offset) {
        return offset >= this.start && offset < this.end && Character.isLetterOrDigit(Character.codePointAt(this.text, offset));
    }

    public boolean isAfterLetterOrDigit(int offset) {
        return offset > this.start && offset <= this.end && Character.isLetterOrDigit(Character.codePointBefore(this.text, offset));
    }

    public boolean isOnPunctuation(int offset) {
        return offset >= this.start && offset < this.end && isPunctuation(Character.codePointAt(this.text, offset));
    }

    public boolean isAfterPunctuation(int offset) {
        return offset > this.start && offset <= this.end && isPunctuation(Character.codePointBefore(this.text, offset));
    }

    private static boolean isPunctuation(int codePoint) {
        switch (Character.getType(codePoint)) {
            case Character.CONNECTOR_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
            case Character.START_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }

    public int length() {
        return this.text.length();
    }

    @Override
    public String toString() {
        return this.text.toString();
    }
}
