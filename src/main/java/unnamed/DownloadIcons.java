package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DownloadKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Download under the called name: a download to start or in progress (MediaAttachmentContent.renderStatusIcon). */
public final class DownloadIcons {
    private DownloadIcons() {
    }

    public static ImageVector downloadIcon() {
        return DownloadKt.getDownload(Icons.Filled.INSTANCE);
    }
}
