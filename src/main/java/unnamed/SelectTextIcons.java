package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SelectAllKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * material-icons' Filled.SelectAll under the called name: ForwardUiKt.ShowActionIcon draws it for the message
 * action SelectText (a selection inside the message's text).
 */
public final class SelectTextIcons {
    private SelectTextIcons() {
    }

    public static ImageVector selectText() {
        return SelectAllKt.getSelectAll(Icons.Filled.INSTANCE);
    }
}
