package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/*
 * BitmapUtils — Android bitmap/rendering utilities.
 *
 * - Drawing text onto a Canvas
 * - Compressing bitmaps to JPEG
 * - Batching map entries
 * - Tile mode conversion
 */
public abstract class BitmapUtils {

    // Draw a string in white text at x, vertically centred on y = 256.
    public static void drawCenteredText(Canvas canvas, Paint paint, String text, float x, float textSize) {
        paint.setTextSize((float) textSize);
        // As ARGB, -1 is 0xFFFFFFFF, which is opaque white.
        paint.setColor(-1);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative and descent is positive, so subtracting their average centres the
        // glyph box on 256. x is passed through unchanged, so horizontal placement follows the
        // paint's alignment.
        canvas.drawText(text, (float) x, 256.0f - (fm.ascent + fm.descent) / 2.0f, paint);
    }

    // Compress a Bitmap to JPEG at quality 92 and return the compressed bytes.
    // Throws CompressError if the compress() call fails or produces empty output.
    public static byte[] compressToJpeg(Bitmap bitmap) throws IOException, CompressError {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] bytes;
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 92, stream)) {
                throw CompressError.FAILED;
            }
            bytes = stream.toByteArray();
            // A false return from compress and an empty result both raise CompressError.FAILED.
            bytes.getClass();
            if (bytes.length == 0) {
                throw CompressError.FAILED;
            }
        } catch (Throwable thrown) {
            // Rethrowing inside try/finally closes the stream on every failure path while the
            // original exception keeps propagating.
            try {
                throw thrown;
            } finally {
                NotificationUiHelpers.closeSafely(stream, thrown);
            }
        }
        stream.close();

        return bytes;
    }


    // Iterate over a map in batches of 999.
    // Calls consumer with each batch, clearing the reusable chunk map between calls.
    public final static void putInBatches(
            ArrayMap batch,
            BatchConsumer consumer
    ) {
        // The same chunk is handed over and then cleared, so the consumer must copy anything it
        // keeps. 2500 entries arrive as batches of 999, 999 and 502. An empty input never calls
        // the consumer.
        SimpleArrayMap chunk = new ArrayMap(999);
        int count = 0;

        for (int i = 0; i < batch.size(); ++i) {
            chunk.put(
                    batch.keyAt(i),
                    batch.valueAt(i)
            );

            count++;
            if (count == 999) {
                consumer.accept(chunk);
                chunk.clear();
                count = 0;
            }
        }

        if (count > 0) {
            consumer.accept(chunk);
        }

    }

    // Maps a tile mode index to Android Shader.TileMode.
    // CLAMP: fill beyond edges with nearest pixel
    // REPEAT: tile the bitmap
    // MIRROR: mirror the bitmap
    // DECAL: transparent beyond edges (API 31+, CLAMP before)
    public static final android.graphics.Shader.TileMode toTileMode(int mode) {
        if (mode == 0) {
            return Shader.TileMode.CLAMP;
        }
        if (mode == 1) {
            return Shader.TileMode.REPEAT;
        }
        if (mode == 2) {
            return Shader.TileMode.MIRROR;
        }
        if (mode == 3) {
            return Build.VERSION.SDK_INT >= 31 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP;
        }
        // Any other value, including negatives, also maps to CLAMP.
        return Shader.TileMode.CLAMP;
    }
}
