package unnamed;

import androidx.compose.ui.layout.ContentScale;

/**
 * The content scale of ComposableSwitchLambda's single-attachment preview under the name it reads
 * it by: Crop, as the pending-attachment grid's tile (MediaViews.kt) scales its image.
 */
public final class ImageDefaults {
    public static final ContentScale contentScale = ContentScales.crop;

    private ImageDefaults() {
    }
}
