/*
 * Each test builds a fresh mapper from a 400 x 300 source onto a 200 x 100 target, so no state is
 * shared between cases. A source point goes through the crop and then the quarter turns into
 * target pixels, and a touch on a scaled and shifted stage is traced back to the same normalized
 * point. The matrix built for a bitmap of a given size is checked for its scale and translation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Collections;
import org.junit.Test;

/** The photo editor's geometry: normalized source points to target pixels through the crop and quarter turns, and back. */
public class OrientationMapperTest {
    /**
     * The sizes are fixed for every case, and the recipe carries no strokes, so only the crop and
     * the turns move a point.
     */
    private static OrientationMapper mapper(NormalizedCropRect crop, int turns) {
        return new OrientationMapper(new EditorPixelSize(400, 300), new EditorPixelSize(200, 100), new PhotoEditRecipe(crop, turns, Collections.emptyList()));
    }

    @Test
    public void aPointGoesThroughTheCropAndTheTurnsAndBack() {
        // The crop keeps the middle half of the width (x from 0.25 to 0.75) and the full height;
        // one clockwise quarter turn follows.
        OrientationMapper mapper = mapper(new NormalizedCropRect(0.25f, 0f, 0.75f, 1f), 1);
        // (0.25, 0) is the crop's top-left corner, and after one clockwise turn it lands at the
        // target's top-right, (200, 0).
        Point2 target = mapper.transformPoint(new PointF2(0.25f, 0f));
        assertEquals(200f, target.x, 1e-4f);
        assertEquals(0f, target.y, 1e-4f);
        // The stage shows the target at half size, moved by (10, 20): a touch there maps back to the source point.
        PointF2 back = mapper.inverseTransform(new Point2(target.x * 0.5f + 10f, target.y * 0.5f + 20f), new CanvasTransform(0.5f, 10f, 20f));
        // The stage point is (110, 20); undoing the (10, 20) shift and the half scale gives (200,
        // 0) again, which maps back to the crop's corner.
        assertEquals(0.25f, back.x, 1e-4f);
        assertEquals(0f, back.y, 1e-4f);
    }

    @Test
    public void eachQuarterTurnRotatesClockwise() {
        NormalizedCropRect full = NormalizedCropRect.FULL;
        PointF2 corner = new PointF2(0f, 0f);
        // With no turns the source's top-left corner stays at the target's origin.
        assertEquals(0f, mapper(full, 0).transformPoint(corner).x, 1e-4f);
        // Two turns put that corner at the bottom-right, (200, 100); three put it at the
        // bottom-left, (0, 100).
        assertEquals(200f, mapper(full, 2).transformPoint(corner).x, 1e-4f);
        assertEquals(100f, mapper(full, 2).transformPoint(corner).y, 1e-4f);
        assertEquals(100f, mapper(full, 3).transformPoint(corner).y, 1e-4f);
        assertEquals(0f, mapper(full, 3).transformPoint(corner).x, 1e-4f);
    }

    @Test
    public void theMatrixScalesTheSourceBitmapOntoTheTarget() {
        // With no crop or turns, a 400 x 300 bitmap scales by 200 / 400 = 0.5 across and 100 / 300
        // = 1/3 down, with no skew or shift.
        AffineMatrix m = mapper(NormalizedCropRect.FULL, 0).createMatrix(400, 300);
        assertEquals(0.5f, m.scaleX, 1e-6f);
        assertEquals(1f / 3f, m.scaleY, 1e-6f);
        assertEquals(0f, m.skewX, 1e-6f);
        assertEquals(0f, m.translateX, 1e-6f);
        // A bitmap zero pixels wide is rejected.
        assertThrows(IllegalArgumentException.class, () -> mapper(NormalizedCropRect.FULL, 0).createMatrix(0, 300));
    }
}
