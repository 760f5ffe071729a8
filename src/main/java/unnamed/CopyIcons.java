package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Filled.ContentCopy under the called name: ForwardUiKt.ShowActionIcon draws it for its message action. */
public final class CopyIcons {
    private CopyIcons() {
    }

    public static ImageVector copy() {
        return ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE);
    }
}
