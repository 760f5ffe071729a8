package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Close icon under its shrunk name: the screens draw it as a close or discard button ("close", "discard failed message"). */
public final class p1b {
    private p1b() {
    }

    public static ImageVector b() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }
}
