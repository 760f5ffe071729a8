package unnamed;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Where a spoken text that is longer than a chunk may be cut: the line-break opportunities of the
 * text (after a space, a hyphen or punctuation), in ascending order, 0 and the text's length
 * included. The chunkers take the last one that still fits.
 */
public final class BreakPoints {
    private BreakPoints() {
    }

    public static ArrayList find(String text) {
        ArrayList points = new ArrayList();
        BreakIterator lines = BreakIterator.getLineInstance(Locale.ROOT);
        lines.setText(text);
        for (int point = lines.first(); point != BreakIterator.DONE; point = lines.next()) {
            points.add(point);
        }
        return points;
    }
}
