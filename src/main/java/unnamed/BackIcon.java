package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The back arrow icon (inb's) under the name the first commit's screens call it by. */
public final class BackIcon {
    private BackIcon() {
    }

    public static ImageVector get() {
        return inb.a();
    }
}
