package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The icon under the called name: the attach button's open state (ActionIconLambda): p1b's Close icon. */
public final class AttachFileIcons {
    private AttachFileIcons() {
    }

    public static ImageVector getIcon() {
        return p1b.b();
    }
}
