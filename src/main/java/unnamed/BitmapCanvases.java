package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

/** Canvases that draw into an image (ComposeUtils3.createPreviewBitmap's cache). */
public final class BitmapCanvases {
    private BitmapCanvases() {
    }

    public static BitmapCanvas forBitmap(BitmapResult image) {
        return new BitmapCanvas(AndroidCanvas_androidKt.Canvas(new android.graphics.Canvas(image.bitmap)));
    }
}
