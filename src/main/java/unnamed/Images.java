/*
 * Passes a bitmap, its description, modifier and content scale unchanged to ComposeCallsKt.image,
 * so the media picker and ImageViews.image both end in this one Compose call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;

/** foundation's Image(bitmap, contentDescription, modifier, contentScale) under the media picker's name. */
public final class Images {
    private Images() {
    }

    public static void image(ImageBitmap bitmap, String contentDescription, Modifier modifier, ContentScale contentScale,
            Composer composer, int changed) {
        // The composer and changed flags are Compose's bookkeeping and are handed on exactly as
        // received.
        ComposeCallsKt.image(bitmap, contentDescription, modifier, contentScale, composer, changed);
    }
}
