package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The built Filled.Android vector, kept once MediaAttachmentContent.attachmentIcon has drawn it for an Android package attachment (null until then). */
public final class AndroidIcon {
    public static ImageVector cached;

    private AndroidIcon() {
    }
}
