package unnamed;

import android.graphics.Bitmap;

/** New images (ComposeUtils3.createPreviewBitmap's cache). */
public final class ImageBitmaps {
    private ImageBitmaps() {
    }

    /** An empty image of the size, config in compose's ImageBitmapConfig numbering (0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16). */
    public static BitmapResult create(int width, int height, int config) {
        Bitmap.Config bitmapConfig = config == 1 ? Bitmap.Config.ALPHA_8 : config == 2 ? Bitmap.Config.RGB_565
                : config == 3 ? Bitmap.Config.RGBA_F16 : Bitmap.Config.ARGB_8888;
        return new BitmapResult(Bitmap.createBitmap(width, height, bitmapConfig));
    }
}
