/*
 * Checks the caption text builder. Characters go into the current line until a newline stores it,
 * and an underline begun mid-line spans from its start on the stored line and continues on the
 * next. Colour levels map to ARGB values, and a level past the accepted range throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Styled caption lines: a newline ends a line, and a range still open carries onto the next. */
@RunWith(RobolectricTestRunner.class)
public class AnsiTextBuilderTest {
    @Test
    public void newlineEndsTheLineAndCarriesOpenRanges() {
        AnsiTextBuilder builder = new AnsiTextBuilder();
        // The 'a' is written before the underline starts, so the stored span begins at offset 1
        // rather than 0.
        builder.appendChar('a');
        builder.updateBoldUnderline(false, true);
        for (char c : "bc\nd".toCharArray()) {
            builder.appendChar(c);
        }
        SpannableString first = builder.lines.get(0);
        assertEquals("abc", first.toString());
        UnderlineSpan span = first.getSpans(0, 3, UnderlineSpan.class)[0];
        assertEquals(1, first.getSpanStart(span));
        // The newline stored "abc", and the open underline still covers "d" on the line now being
        // built.
        assertEquals(1, builder.buildLine().getSpans(0, 1, UnderlineSpan.class).length);
    }

    @Test
    public void makeColorMapsLevelsAndRejectsOutOfRange() {
        assertEquals(Color.argb(127, 255, 0, 255), AnsiTextBuilder.makeColor(2, 1, 3, 2));
        assertEquals(Color.argb(0, 0, 0, 0), AnsiTextBuilder.makeColor(0, 0, 0, 3));
        // Levels 0 to 3 all appear in the asserts above, and 4 falls outside the lookup.
        assertThrows(IndexOutOfBoundsException.class, () -> AnsiTextBuilder.makeColor(4, 0, 0, 0));
    }
}
