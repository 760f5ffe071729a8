package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ImageKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Image under the called name: an image attachment's icon (MediaAttachmentContent.attachmentIcon). */
public final class ImageIcon {
    private ImageIcon() {
    }

    public static ImageVector get() {
        return ImageKt.getImage(Icons.Filled.INSTANCE);
    }
}
