package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Check under the called name: a finished transfer's mark (MediaAttachmentContent.renderStatusIcon). */
public final class CheckIcons {
    private CheckIcons() {
    }

    public static ImageVector checkIcon() {
        return CheckKt.getCheck(Icons.Filled.INSTANCE);
    }
}
