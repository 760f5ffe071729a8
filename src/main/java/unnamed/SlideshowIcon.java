package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The built Filled.Slideshow vector, kept once MediaAttachmentContent.attachmentIcon has drawn it for a slide deck attachment (null until then). */
public final class SlideshowIcon {
    public static ImageVector cached;

    private SlideshowIcon() {
    }
}
