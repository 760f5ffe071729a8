package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Add under the called name (NAMES.md): the new-folder button (string "chat_folder_new"), as FolderListParts.kt draws it. */
public final class AddIcon {
    private AddIcon() {
    }

    public static ImageVector get() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }

    /** The same icon under the name RelayButtonContent calls (the add-relay button). */
    public static ImageVector vector() {
        return get();
    }
}
