/*
 * Checks three ColorMath helpers: alpha compositing of ARGB ints, XYZ to sRGB conversion with
 * channels clamped to 0..255, and alpha replacement with a range check.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorMathTest {
    @Test
    public void compositesTranslucentLayersAndTwoClearOnesGiveClear() {
        // Both alphas are 128/255, so the result's alpha is about 0.502 + 0.502 * 0.498 = 0.752,
        // which is 192. Red is 255 * 0.502 / 0.752, giving 170, and blue is 255 * 0.502 * 0.498 /
        // 0.752, giving 84, so the first colour lies on top.
        assertEquals(Color.argb(192, 170, 0, 84), ColorMath.compositeColors(0x80FF0000, 0x800000FF));
        assertEquals(0, ColorMath.compositeColors(0x00FF0000, 0x000000FF));
    }

    @Test
    public void convertsXyzToSrgbAndClampsOutOfGamutChannels() {
        assertEquals(Color.WHITE, ColorMath.xyzToColor(95.047, 100.0, 108.883));
        assertEquals(Color.rgb(0, 255, 0), ColorMath.xyzToColor(0, 100.0, 0));
        assertEquals(Color.rgb(4, 3, 3), ColorMath.xyzToColor(0.1, 0.1, 0.1));
    }

    @Test
    public void withAlphaReplacesTheAlphaByteAndRefusesOutOfRange() {
        assertEquals(0x40123456, ColorMath.withAlpha(0xFF123456, 0x40));
        // 256 is one past the alpha byte's range.
        assertThrows(IllegalArgumentException.class, () -> ColorMath.withAlpha(0x123456, 256));
    }
}
