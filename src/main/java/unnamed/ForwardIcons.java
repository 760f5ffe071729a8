package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ForwardKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Filled.Forward under the called name: ForwardUiKt.ShowActionIcon draws it for its message action. */
public final class ForwardIcons {
    private ForwardIcons() {
    }

    public static ImageVector forward() {
        return ForwardKt.getForward(Icons.Filled.INSTANCE);
    }
}
