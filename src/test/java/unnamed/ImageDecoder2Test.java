package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** An image prepared for upload (its name made safe, its metadata dropped, its size read, its placeholder hash made from its pixels), a picked photo's thumbnail, and the header and stream reads beneath them. */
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

    /** Bytes from ASCII text and numbers, each number written in `width` bytes, big-endian unless negative width (little-endian). */
    private static byte[] bytes(Object... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] instanceof String text) {
                out.writeBytes(text.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                long value = ((Number) parts[i]).longValue();
                int width = (Integer) parts[++i];
                for (int b = 0; b < Math.abs(width); b++) {
                    int shift = width > 0 ? (width - 1 - b) * 8 : b * 8;
                    out.write((int) (value >> shift) & 0xFF);
                }
            }
        }
        return out.toByteArray();
    }

    /** AttachmentResolver's check: a container's headers tell animated from still (APNG, ISO brands, WebP flags and chunks). */
    @Test
    public void tellsAnimatedFromStillByTheContainersHeaders() {
        String png = "\u0089PNG\r\n\u001a\n";
        assertEquals(ImageKind.ANIMATED, ImageDecoder2.getAnimationState(bytes(png, 13, 4, "IHDR", "0123456789abc", 0, 4, 8, 4, "acTL", 0, 8)));
        assertEquals(ImageKind.STATIC, ImageDecoder2.getAnimationState(bytes(png, 13, 4, "IHDR", "0123456789abc", 0, 4, 0, 4, "IDAT", 0, 4)));
        assertEquals(ImageKind.ANIMATED, ImageDecoder2.getAnimationState(bytes(24, 4, "ftypheic", 0, 4, "mif1msf1")));
        assertEquals(ImageKind.STATIC, ImageDecoder2.getAnimationState(bytes(20, 4, "ftypisom", 0, 4, "heix")));
        assertEquals(ImageKind.INDETERMINATE, ImageDecoder2.getAnimationState(bytes(20, 4, "ftypisom", 0, 4, "mp42")));
        assertEquals(ImageKind.ANIMATED, ImageDecoder2.getAnimationState(bytes("RIFF", 30, -4, "WEBPVP8X", 10, -4, 2, 1, 0, 9)));
        assertEquals(ImageKind.STATIC, ImageDecoder2.getAnimationState(bytes("RIFF", 30, -4, "WEBPVP8X", 10, -4, 0, 1, 0, 9)));
        // An odd-sized chunk is padded to an even length before the next one.
        assertEquals(ImageKind.ANIMATED, ImageDecoder2.getAnimationState(bytes("RIFF", 30, -4, "WEBPICCP", 5, -4, 0, 6, "ANIM", 6, -4, 0, 6)));
    }

    private static byte[] jpegWithOrientation(boolean littleEndian, int orientation) {
        int w = littleEndian ? -1 : 1;
        byte[] tiff = bytes(littleEndian ? "II" : "MM", 42, 2 * w, 8, 4 * w, 1, 2 * w, 0x0112, 2 * w, 3, 2 * w, 1, 4 * w, orientation, 2 * w, 0, 2, 0, 4);
        return bytes(0xFFD8, 2, 0xFFE1, 2, tiff.length + 8, 2, "Exif", 0, 2, new String(tiff, StandardCharsets.ISO_8859_1), 0xFFD9, 2);
    }

    /** The decoders' Exif orientation of a JPEG, in either byte order; a value outside 1 to 8 reads as 1. */
    @Test
    public void readsAJpegsExifOrientation() {
        assertEquals(6, ImageDecoder2.readOrientation(jpegWithOrientation(false, 6)));
        assertEquals(8, ImageDecoder2.readOrientation(jpegWithOrientation(true, 8)));
        assertEquals(1, ImageDecoder2.readOrientation(jpegWithOrientation(false, 9)));
    }

    /** A mirrored photo's decode (Exif 5 transposes, 7 transverses): the stored top-left corner shows top-left, then bottom-right. */
    @Test
    public void decodesAMirroredPhotoByItsExifOrientation() {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(bitmap).drawRect(0, 0, 20, 10, red);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        String jpeg = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
        for (int orientation : new int[]{5, 7}) {
            String exif = new String(jpegWithOrientation(false, orientation), StandardCharsets.ISO_8859_1);
            Bitmap shown = ImageDecoder2.decodeDownsampled(1000, true, bytes(jpeg.substring(0, 2), exif.substring(2, exif.length() - 2), jpeg.substring(2)));
            int topLeft = shown.getPixel(4, 8), bottomRight = shown.getPixel(15, 30);
            assertEquals(List.of(20, 40, orientation == 5), List.of(shown.getWidth(), shown.getHeight(), Color.red(topLeft) > 200 && Color.blue(bottomRight) > 200));
            assertEquals(orientation == 7, Color.red(bottomRight) > 200 && Color.blue(topLeft) > 200);
        }
    }

    /** The attachment paths' file names: the last segment for either separator, no control characters, a fallback, 120 characters keeping the extension. */
    @Test
    public void makesAFileNameSafe() {
        assertEquals("c.jpg", ImageDecoder2.sanitizeFileName("a/b\\c.jpg"));
        assertEquals("report.pdf", ImageDecoder2.sanitizeFileName(" re\u0000port.pdf\n"));
        assertEquals("image.jpg", ImageDecoder2.sanitizeFileName("dir/.."));
        assertEquals("x".repeat(116) + ".png", ImageDecoder2.sanitizeFileName("x".repeat(200) + ".png"));
        assertEquals("x".repeat(120), ImageDecoder2.sanitizeFileName("x".repeat(200)));
    }

    /** Reading a picked file: the whole read refuses more than its cap, the header read keeps the first cap bytes. */
    @Test
    public void readsAStreamWithinItsCap() throws Exception {
        byte[] data = "0123456789".getBytes(StandardCharsets.US_ASCII);
        assertArrayEquals(data, ImageDecoder2.readAllCapped(new ByteArrayInputStream(data), 10));
        assertNull(ImageDecoder2.readAllCapped(new ByteArrayInputStream(data), 9));
        assertArrayEquals("0123".getBytes(StandardCharsets.US_ASCII), ImageDecoder2.readStreamBytes(new ByteArrayInputStream(data), 4));
    }

    /** The subsampled decode's plan: the longest displayed edge fits, the size stays in stored orientation, the largest power of two that keeps it. */
    @Test
    public void plansASubsampledDecode() {
        SampledSize upright = ImageDecoder2.computeSampleSize(4000, 3000, 1000, 1);
        assertEquals(List.of(1000, 750, 4), List.of(upright.width, upright.height, upright.sampleSize));
        // Turned a quarter (orientation 6): 4000x1000 as stored shows as 1000x4000.
        SampledSize turned = ImageDecoder2.computeSampleSize(4000, 1000, 1000, 6);
        assertEquals(List.of(1000, 250, 4), List.of(turned.width, turned.height, turned.sampleSize));
        assertNull(ImageDecoder2.computeSampleSize(0, 10, 1000, 1));
    }

    /** An upload's JPEG loses its Exif and comment segments and still decodes; a turned photo or unknown bytes are refused. */
    @Test
    public void stripsAJpegsMetadataForUpload() {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        String jpeg = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
        String comment = new String(bytes(0xFFFE, 2, 9, 2, "at home"), StandardCharsets.ISO_8859_1);
        for (int orientation : new int[]{1, 6}) {
            String exif = new String(jpegWithOrientation(false, orientation), StandardCharsets.ISO_8859_1);
            byte[] tagged = bytes(jpeg.substring(0, 2), exif.substring(2, exif.length() - 2), comment, jpeg.substring(2));
            PreparedImage prepared = ImageDecoder2.prepareForUpload(tagged, null);
            if (orientation == 6) {
                assertEquals(EmptyResult.INSTANCE, prepared);
                continue;
            }
            OriginalImage image = ((SuccessResult) prepared).image;
            String sent = new String(image.bytes, StandardCharsets.ISO_8859_1);
            assertEquals(List.of(-1, -1), List.of(sent.indexOf("Exif"), sent.indexOf("at home")));
            assertEquals(List.of("image/jpeg", "image.jpg", "40x20"), List.of(image.mediaType, image.fileName, image.dim));
        }
        assertEquals(EmptyResult.INSTANCE, ImageDecoder2.prepareForUpload("hello".getBytes(StandardCharsets.US_ASCII), "a.txt"));
    }

    /** BackgroundWorkCoroutine2's decode of an image's bytes (BomTextDecoder kind 1): its longest edge brought to 1280. */
    @Test
    public void decodesAnImagesBytesWithinTheEdge() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(2000, 500, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Bitmap decoded = (Bitmap) FolderSectionTest.await((scope, c) -> new BomTextDecoder(png.toByteArray(), null, (byte) 1).invoke(scope, c));
        assertEquals(List.of(1280, 320, Color.BLUE), List.of(decoded.getWidth(), decoded.getHeight(), decoded.getPixel(5, 5)));
    }

    /** ImageDecodeUtils' re-encode to JPEG: transparency flattened onto white, the source bitmap given up. */
    @Test
    public void encodesAJpegOverWhite() {
        Bitmap clear = Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888);
        clear.eraseColor(Color.TRANSPARENT);
        ImageResult result = ImageDecoder2.encodeJpeg(clear, 0);
        Bitmap shown = BitmapFactory.decodeByteArray(result.bytes, 0, result.bytes.length);
        assertEquals(List.of("image/jpeg", 30, 10, true), List.of(result.mimeType, shown.getWidth(), shown.getHeight(), clear.isRecycled()));
        int pixel = shown.getPixel(15, 5);
        // White within the codec's rounding (black would read 0).
        assertEquals(List.of(true, true, true), List.of(Color.red(pixel) > 250, Color.green(pixel) > 250, Color.blue(pixel) > 250));
    }
}
