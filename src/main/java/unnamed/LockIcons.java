package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Filled.Lock under the called name: the lock screen's icon above app_locked_title (ChipRowLambda). */
public final class LockIcons {
    private LockIcons() {
    }

    public static ImageVector lock() {
        return LockKt.getLock(Icons.Filled.INSTANCE);
    }
}
