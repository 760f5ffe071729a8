package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect over a decoded bitmap leaves (StateUpdater's default kind hands it the state's bitmap):
 * when the effect leaves the composition, the bitmap is recycled unless it already is, so its pixels are let go.
 */
public final class BitmapUpdater implements DisposableEffectResult {
    public final Bitmap bitmap;
    public final byte kind;

    public BitmapUpdater(Bitmap bitmap, byte kind) {
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
