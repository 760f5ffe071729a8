/*
 * Checks TextLayoutKey equality built from PrecomputedText.Params. Two separately built params
 * with the same text size and direction give equal keys and equal hash codes. Changing only the
 * size, or only the direction, gives unequal keys.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextLayoutKeyTest {
    private static TextLayoutKey key(float textSize, boolean rtl) {
        // Each key gets a fresh TextPaint, so any equality cannot come from sharing one paint
        // object.
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        return new TextLayoutKey(new PrecomputedText.Params.Builder(paint)
                .setTextDirection(rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).build());
    }

    @Test
    public void paramsWithEqualPaintAttributesMakeOneKeyAndAnyLayoutDifferenceAnother() {
        assertEquals(key(14f, false), key(14f, false));
        assertEquals(key(14f, false).hashCode(), key(14f, false).hashCode());
        assertNotEquals(key(14f, false), key(16f, false));
        assertNotEquals(key(14f, false), key(14f, true));
    }
}
