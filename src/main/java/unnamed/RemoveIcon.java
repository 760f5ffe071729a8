package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RemoveKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Remove under the called name (NAMES.md, m3 cycle 22): the remove-relay button (string "remove_relay", RelayButtonContent). */
public final class RemoveIcon {
    private RemoveIcon() {
    }

    public static ImageVector vector() {
        return RemoveKt.getRemove(Icons.Filled.INSTANCE);
    }
}
