package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArchiveKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Archive under the called name: an archive attachment's icon (MediaAttachmentContent.attachmentIcon). */
public final class ArchiveIcon {
    private ArchiveIcon() {
    }

    public static ImageVector get() {
        return ArchiveKt.getArchive(Icons.Filled.INSTANCE);
    }
}
