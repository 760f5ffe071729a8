package unnamed;

import java.text.BreakIterator;

/**
 * The character (grapheme) breaks of a text, as ValueConverter2's delete-previous-character command
 * asks for the start of the character before the cursor: a user-perceived character (an emoji with
 * its modifiers, a letter with its combining marks) is deleted whole.
 */
public final class BoundaryIterator {
    private final BreakIterator characters;

    public BoundaryIterator(BreakIterator characters) {
        this.characters = characters;
    }

    /**
     * The start of the character that holds {@code index} in {@code text}, or -1 when index is
     * outside the text.
     */
    public synchronized int preceding(int index, String text) {
        if (index < 0 || index >= text.length()) {
            return -1;
        }
        this.characters.setText(text);
        if (this.characters.isBoundary(index)) {
            return index;
        }
        return this.characters.preceding(index);
    }
}
