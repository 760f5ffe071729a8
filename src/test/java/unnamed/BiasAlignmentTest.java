/*
 * Checks BiasAlignment's two-axis placement on packed sizes, and the one-axis placement of both
 * horizontal bias classes in each layout direction.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.unit.LayoutDirection;

import org.junit.Test;

/** Bias alignment: -1 at the start, 1 at the end, mirrored right to left where the alignment is relative. */
public class BiasAlignmentTest {
    /**
     * Puts x in the high 32 bits and y in the low 32; the mask stops a negative y from filling the
     * high half with ones.
     */
    private static long packed(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    @Test
    public void placesASizeInASpaceByBothBiasesAndMirrorsTheHorizontalOneRightToLeft() {
        BiasAlignment endBottom = new BiasAlignment(1f, 1f);
        // A 40×20 size in a 100×60 space with bias 1 on both axes lands at (100−40, 60−20) = (60,
        // 40).
        assertEquals(packed(60, 40), endBottom.convertTime(packed(40, 20), packed(100, 60), LayoutDirection.Ltr));
        // Right to left, a horizontal bias of 1 puts the box at x 0 while y stays at 40.
        assertEquals(packed(0, 40), endBottom.convertTime(packed(40, 20), packed(100, 60), LayoutDirection.Rtl));
    }

    @Test
    public void theRelativeHorizontalBiasMirrorsAndTheAbsoluteOneDoesNot() {
        assertEquals(60, new HorizontalBias2(1f).align(40, 100, LayoutDirection.Ltr));
        assertEquals(0, new HorizontalBias2(1f).align(40, 100, LayoutDirection.Rtl));
        // HorizontalBias keeps x at 60 in Rtl, so it does not mirror.
        assertEquals(60, new HorizontalBias(1f).align(40, 100, LayoutDirection.Rtl));
    }
}
