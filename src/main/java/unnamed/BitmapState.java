package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;

/** The profile avatar viewer's image when the caller already holds it: shown without loading. */
public final class BitmapState implements DownloadState {
    public final ImageBitmap image;

    public BitmapState(ImageBitmap image) {
        this.image = image;
    }
}
