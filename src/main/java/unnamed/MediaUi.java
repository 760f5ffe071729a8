package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;

/**
 * foundation's Image(bitmap, contentDescription, modifier, contentScale) under the media card's name.
 * rememberDownloadStatus and the card's auto-download test are open (NAMES.md).
 */
public final class MediaUi {
    private MediaUi() {
    }

    public static void image(ImageBitmap bitmap, String contentDescription, Modifier modifier, ContentScale contentScale,
            Composer composer, int changed) {
        Images.image(bitmap, contentDescription, modifier, contentScale, composer, changed);
    }
}
