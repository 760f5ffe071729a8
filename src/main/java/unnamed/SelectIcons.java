package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * material-icons' Filled.CheckCircle under the called name: ForwardUiKt.ShowActionIcon draws it for the message
 * action Select (the message joins the selection).
 */
public final class SelectIcons {
    private SelectIcons() {
    }

    public static ImageVector select() {
        return CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
    }
}
