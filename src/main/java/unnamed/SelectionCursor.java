package unnamed;

import java.text.BreakIterator;

/**
 * A text field's text and selection as its delete commands read them (ValueConverter2 25-28 and its default,
 * each answering how many characters to delete before or after the cursor): the text ({@code source.text}),
 * the selection packed as {@link PackedRange} packs it, and the offsets a delete reaches to: the start of the
 * word before the cursor, the end of the word after it, and the start of the cursor's line.
 */
public final class SelectionCursor {
    /** The text the commands edit. */
    public static final class Source {
        public final String text;

        public Source(String text) {
            this.text = text;
        }
    }

    public final Source source;
    public final long range;

    public SelectionCursor(String text, long range) {
        this.source = new Source(text);
        this.range = range;
    }

    private int cursor() {
        return Math.max(0, Math.min(PackedRange.endOf(this.range), this.source.text.length()));
    }

    /** The start of the word before the cursor (spaces and punctuation between are passed over), or null at the text's start. */
    public Integer startBound() {
        String text = this.source.text;
        int offset = cursor();
        if (offset == 0) {
            return null;
        }
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int start = words.preceding(offset);
        while (start > 0 && !hasWordCharacter(text, start, words.following(start))) {
            start = words.preceding(start);
        }
        return Math.max(start, 0);
    }

    /** The end of the word after the cursor (spaces and punctuation between are passed over), or null at the text's end. */
    public Integer endBound() {
        String text = this.source.text;
        int offset = cursor();
        if (offset >= text.length()) {
            return null;
        }
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int end = words.following(offset);
        while (end != BreakIterator.DONE && end < text.length() && !hasWordCharacter(text, words.preceding(end), end)) {
            end = words.following(end);
        }
        return end == BreakIterator.DONE ? text.length() : end;
    }

    /** The start of the cursor's line (the offset after the last line break before it). */
    public Integer nearestBound() {
        int offset = cursor();
        return this.source.text.lastIndexOf('\n', offset - 1) + 1;
    }

    private static boolean hasWordCharacter(String text, int start, int end) {
        for (int i = Math.max(start, 0); i < end && i < text.length(); i++) {
            if (Character.isLetterOrDigit(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
