package unnamed;

import java.text.BreakIterator;

/**
 * The read-aloud controller's word boundaries (its sentenceSplitter): a word BreakIterator for the default locale.
 * Statically, the text field's character breaks as ValueConverter2's delete commands take them: the iterator for
 * the character before the cursor ({@link #current()}) and the break after an offset ({@link #following}).
 */
public final class WordBoundary {
    private static final BoundaryIterator CHARACTERS = new BoundaryIterator();

    public final BreakIterator words;

    public WordBoundary() {
        this.words = BreakIterator.getWordInstance();
    }

    /** The character breaks of the default locale. */
    public static BoundaryIterator current() {
        return CHARACTERS;
    }

    /** The break after {@code index} in {@code text} (the end of the character there), or -1 at the text's end. */
    public static int following(int index, String text) {
        return CharacterBreaks.nextBreak(index, text);
    }
}
