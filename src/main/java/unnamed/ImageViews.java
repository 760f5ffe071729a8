package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;

/**
 * foundation's Image(bitmap, contentDescription, modifier, contentScale) under the name that the image search
 * banner and ComposableSwitchLambda's preview call (Images.image is the same call).
 */
public final class ImageViews {
    private ImageViews() {
    }

    public static void image(ImageBitmap bitmap, String contentDescription, Modifier modifier, ContentScale contentScale,
            Composer composer, int changed) {
        Images.image(bitmap, contentDescription, modifier, contentScale, composer, changed);
    }
}
