package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.UnarchiveKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Filled.Unarchive under the called name: the chat row's unarchive action (ActionIconLambda case 2, a clear flag). */
public final class UnarchiveIcons {
    private UnarchiveIcons() {
    }

    public static ImageVector getIcon() {
        return UnarchiveKt.getUnarchive(Icons.Filled.INSTANCE);
    }
}
