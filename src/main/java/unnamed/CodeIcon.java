package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CodeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Code under the called name: a source file attachment's icon (MediaAttachmentContent.attachmentIcon). */
public final class CodeIcon {
    private CodeIcon() {
    }

    public static ImageVector get() {
        return CodeKt.getCode(Icons.Filled.INSTANCE);
    }
}
