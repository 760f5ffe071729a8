/*
 * Checks that the outline border is absent when the first argument is false and, when it is true,
 * is one dp wide in the Color built from the ARGB long. With the third argument set,
 * resolveHighlightBackground's border takes its colour from dl1.b with 0.12.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.ui.graphics.ColorKt;
import org.junit.Test;

public class BubbleOutlineTest {
    @Test
    public void anOutlinedBubbleGetsAOneDpBorderOfItsArgbColourFadedWhenDisabled() {
        // Converts the ARGB long into Compose's packed Color value, which is the form the expected
        // borders are compared in.
        long color = ColorKt.Color(0xFF336699L);
        assertNull(f3b.L(false, 0xFF336699L, false, null, 0, 0));
        assertEquals(Borders.of(color, 1.0F), f3b.L(true, 0xFF336699L, false, null, 0, 0));
        assertEquals(Borders.of(dl1.b(color, 0.12F), 1.0F),
                MessageComposeUtils.resolveHighlightBackground(true, 0xFF336699L, true, null, 0, 0));
    }
}
