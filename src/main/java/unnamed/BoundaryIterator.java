package unnamed;

/**
 * The character (grapheme) breaks of a text, as ValueConverter2's delete-previous-character command
 * asks for the start of the character before the cursor: a user-perceived character (an emoji with
 * its modifiers, a letter with its combining marks) is deleted whole.
 */
public final class BoundaryIterator {
    /**
     * The start of the character that holds {@code index} in {@code text}, or -1 when index is
     * outside the text.
     */
    public int preceding(int index, String text) {
        return index < 0 || index >= text.length() ? -1 : TextBoundaries.boundaryStart(index, text);
    }
}
