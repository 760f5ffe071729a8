package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ReplyKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Filled.Reply under the called name: ForwardUiKt.ShowActionIcon draws it for its message action. */
public final class ReplyIcons {
    private ReplyIcons() {
    }

    public static ImageVector reply() {
        return ReplyKt.getReply(Icons.Filled.INSTANCE);
    }
}
