package unnamed;

import java.text.BreakIterator;

/**
 * Character boundaries of the composer's text (ComposerPaneKt.replaceSelection): an insertion or a
 * replacement never splits a character that several chars make up (a surrogate pair, an emoji with
 * its modifiers, a letter with combining marks).
 */
public final class TextBoundaries {
    private TextBoundaries() {
    }

    /** The boundary at or before offset: offset itself when a character starts there. */
    public static int boundaryStart(int offset, String text) {
        BreakIterator characters = characters(text);
        return offset >= text.length() || characters.isBoundary(offset) ? offset : characters.preceding(offset);
    }

    /** The boundary at or after offset: offset itself when a character starts there. */
    public static int boundaryEnd(int offset, String text) {
        BreakIterator characters = characters(text);
        return offset >= text.length() || characters.isBoundary(offset) ? offset : characters.following(offset);
    }

    private static BreakIterator characters(String text) {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text);
        return characters;
    }
}
