/*
 * copy takes the new colour for the second corner, while each corner passed as 16 keeps its old
 * value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ColorQuadTest {
    @Test
    public void copyKeepsTheCornersGivenAsUnspecified() {
        ColorQuad quad = new ColorQuad(1L << 32, 2L << 32, 3L << 32, 4L << 32);
        ColorQuad copy = quad.copy(16, 5L << 32, 16, 16);
        assertEquals(new ColorQuad(1L << 32, 5L << 32, 3L << 32, 4L << 32), copy);
    }
}
