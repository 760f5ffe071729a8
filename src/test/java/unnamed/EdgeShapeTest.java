/*
 * Checks the rectangles the two EdgeShape constants give for a 100 by 50 px size at density 2,
 * where 30 dp becomes 60 px.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;

import org.junit.Test;

public class EdgeShapeTest {
    private static Rect outline(EdgeShape shape) {
        // Packs the size the way Compose's Size does: the width's float bits go high and the
        // height's go low, masked so that sign bits cannot spill into the width.
        long size = ((long) Float.floatToRawIntBits(100f) << 32) | (Float.floatToRawIntBits(50f) & 0xffffffffL);
        return ((Outline.Rectangle) shape.a(size, LayoutDirection.Ltr, DensityKt.Density(2f, 1f))).getRect();
    }

    @Test
    public void theEdgeShapesReach30DpPastTheirVerticalOrHorizontalEdges() {
        // DOWN runs from 0 - 60 = -60 to 50 + 60 = 110 vertically at full width; UP runs from -60
        // to 100 + 60 = 160 horizontally at full height.
        assertEquals(new Rect(0f, -60f, 100f, 110f), outline(EdgeShape.DOWN));
        assertEquals(new Rect(-60f, 0f, 160f, 50f), outline(EdgeShape.UP));
    }
}
