package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The close icon (p1b's) under the name the first commit's screens call it by. */
public final class CloseIcon {
    public static ImageVector get() {
        return p1b.b();
    }

    private CloseIcon() {
    }
}
