package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FolderKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Folder under the called name: the chat row's "add to folder" action. */
public final class FolderIcon {
    private FolderIcon() {
    }

    public static ImageVector get() {
        return FolderKt.getFolder(Icons.Filled.INSTANCE);
    }
}
