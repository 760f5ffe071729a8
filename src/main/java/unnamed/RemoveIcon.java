package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RemoveKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The relay row's remove button icon (RelayButtonContent, string "remove_relay"): material-icons' Remove, beside AddIcon's Add. */
public final class RemoveIcon {
    private RemoveIcon() {
    }

    public static ImageVector vector() {
        return RemoveKt.getRemove(Icons.Filled.INSTANCE);
    }
}
