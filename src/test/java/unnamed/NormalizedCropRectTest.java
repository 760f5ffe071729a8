/*
 * Checks NormalizedCropRect, a crop given by left, top, right and bottom as fractions of the
 * image. Width and height are derived from those edges. The constructor rejects non-finite values,
 * values outside 0 to 1, and boxes without positive area, each with its own message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class NormalizedCropRectTest {
    @Test
    public void measuresACropInFractionsOfTheImage() {
        // Width is 0.6 minus 0.1, giving 0.5; height is 0.8 minus 0.2, giving 0.6, compared with a
        // small tolerance for float error.
        NormalizedCropRect crop = new NormalizedCropRect(0.1f, 0.2f, 0.6f, 0.8f);
        assertEquals(0.5f, crop.width(), 1e-6f);
        assertEquals(0.6f, crop.height(), 1e-6f);
    }

    @Test
    public void rejectsBoundsThatAreNotFiniteNormalizedOrOfPositiveArea() {
        assertEquals("Editor crop bounds must be finite",
                assertThrows(IllegalStateException.class, () -> new NormalizedCropRect(Float.NaN, 0f, 1f, 1f)).getMessage());
        // A bottom of 1.5 lies outside 0 to 1.
        assertEquals("Editor crop bounds must be normalized",
                assertThrows(IllegalStateException.class, () -> new NormalizedCropRect(0f, 0f, 1f, 1.5f)).getMessage());
        // Left equals right, so the width is zero.
        assertEquals("Editor crop bounds must have positive area",
                assertThrows(IllegalStateException.class, () -> new NormalizedCropRect(0.2f, 0f, 0.2f, 1f)).getMessage());
        // Bottom 0.4 lies above top 0.5, so the height is negative, which is reported as an area
        // failure.
        assertEquals("Editor crop bounds must have positive area",
                assertThrows(IllegalStateException.class, () -> new NormalizedCropRect(0f, 0.5f, 1f, 0.4f)).getMessage());
    }
}
