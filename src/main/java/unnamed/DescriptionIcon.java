package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DescriptionKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Description under the called name: a document attachment's icon (MediaAttachmentContent.attachmentIcon). */
public final class DescriptionIcon {
    private DescriptionIcon() {
    }

    public static ImageVector get() {
        return DescriptionKt.getDescription(Icons.Filled.INSTANCE);
    }
}
