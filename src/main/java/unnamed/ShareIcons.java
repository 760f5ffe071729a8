package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Filled.Share under the called name: ForwardUiKt.ShowActionIcon draws it for its message action. */
public final class ShareIcons {
    private ShareIcons() {
    }

    public static ImageVector share() {
        return ShareKt.getShare(Icons.Filled.INSTANCE);
    }
}
