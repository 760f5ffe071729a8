/*
 * Checks that decoding a PNG with ImageSizeLimiter as the ImageDecoder header listener shrinks an
 * image whose longer side is over 1080 to 1080 with its aspect kept, and leaves a smaller one at
 * its own size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageSizeLimiterTest {
    /**
     * Round-trips a blank bitmap of the given size through PNG bytes, so the limiter sees real
     * header dimensions when ImageDecoder reads them.
     */
    private static Bitmap decode(int width, int height) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray())), new ImageSizeLimiter());
    }

    @Test
    public void capsTheLongerSideAt1080KeepingTheAspectAndLeavesSmallerImages() throws Exception {
        // 2160 wide scales by 1080/2160 = 0.5, so the 1440 height becomes 720.
        Bitmap large = decode(2160, 1440);
        assertEquals(1080, large.getWidth());
        assertEquals(720, large.getHeight());
        // 3000x2 scales by 1080/3000 = 0.36, giving a height of 0.72, and the test expects 1 here
        // rather than 0.
        Bitmap thin = decode(3000, 2);
        assertEquals(1, thin.getHeight());
        assertEquals(640, decode(640, 480).getWidth());
    }
}
