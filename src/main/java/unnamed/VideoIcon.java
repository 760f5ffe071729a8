package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VideocamKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Videocam under the called name: a video attachment's icon (MediaAttachmentContent.attachmentIcon), the app's video icon as s7b gives it to the reply preview. */
public final class VideoIcon {
    private VideoIcon() {
    }

    public static ImageVector get() {
        return VideocamKt.getVideocam(Icons.Filled.INSTANCE);
    }
}
