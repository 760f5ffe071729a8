package unnamed;

import java.text.BreakIterator;
import java.util.ArrayList;

/** Where a text may be cut without splitting a user-perceived character (ParagraphWrapper's line wrapping). */
public final class GraphemeBoundaries {
    private GraphemeBoundaries() {
    }

    /** The grapheme boundaries of the text in order, from 0 to its length (none for an empty text). */
    public static ArrayList boundariesOf(String text) {
        ArrayList boundaries = new ArrayList();
        if (text.isEmpty()) {
            return boundaries;
        }
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text);
        for (int boundary = characters.first(); boundary != BreakIterator.DONE; boundary = characters.next()) {
            boundaries.add(boundary);
        }
        return boundaries;
    }
}
