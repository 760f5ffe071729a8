package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Add under the called name: the new-folder button (string "chat_folder_new"), as FolderListParts.kt draws it. */
public final class AddIcon {
    private AddIcon() {
    }

    public static ImageVector get() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }

    /** The relay row's add button (RelayButtonContent, string "add_relay"). */
    public static ImageVector vector() {
        return get();
    }
}
