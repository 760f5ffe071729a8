package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.UploadKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Upload under the called name: an upload in progress (MediaAttachmentContent.renderStatusIcon). */
public final class UploadIcons {
    private UploadIcons() {
    }

    public static ImageVector uploadIcon() {
        return UploadKt.getUpload(Icons.Filled.INSTANCE);
    }
}
