package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** An image prepared for upload (its name made safe, its size read, its placeholder hash made from its pixels) and a picked photo's thumbnail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageDecoder2Test {
    @Test
    public void preparesAPngWithItsSizeAndPlaceholderHash() {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        canvas.drawRect(20, 0, 40, 20, blue);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);

        OriginalImage image = ((SuccessResult) ImageDecoder2.prepareForUpload(png.toByteArray(), "dir/photo.png")).image;
        assertEquals("image/png", image.mediaType);
        assertEquals("photo.png", image.fileName);
        assertEquals("40x20", image.dim);

        byte[] hash = Base64.getDecoder().decode(image.thumbhash);
        // 5 header bytes and 28 four-bit components: 18 of luminance (7 by 4 for a 2:1 image), 5 of each colour difference.
        assertEquals(19, hash.length);
        int header24 = (hash[0] & 0xFF) | (hash[1] & 0xFF) << 8 | (hash[2] & 0xFF) << 16;
        int header16 = (hash[3] & 0xFF) | (hash[4] & 0xFF) << 8;
        // Red and blue halves: luminance 1/3, the mean of (r + g) / 2 - b is -1/4, of r - g 1/2.
        assertEquals(21, header24 & 63);
        assertEquals(24, header24 >> 6 & 63);
        assertEquals(47, header24 >> 12 & 63);
        assertEquals(0, header24 >> 23 & 1);
        assertEquals(1, header16 >> 15 & 1);
    }

    @Test
    public void loadsAPickedPhotosThumbnailWithinTheSize() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ObservableValue holder = new ObservableValue();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ThumbnailLoader(holder, null, 96, false,
                RuntimeEnvironment.getApplication(), Uri.fromFile(file), null).invoke(scope, c));
        Bitmap thumbnail = (Bitmap) holder.value;
        assertEquals(96, thumbnail.getWidth());
        assertEquals(48, thumbnail.getHeight());
        assertEquals(Color.GREEN, thumbnail.getPixel(10, 10));
    }
}
