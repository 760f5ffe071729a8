package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' MoreVert under its shrunk name: the "actions" menu button, the app's menu icon (ViewerComposables' menu). */
public final class j7b {
    private j7b() {
    }

    public static ImageVector e() {
        return MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);
    }
}
