package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The icon under the called name: the search bar's back arrow (ActionIconLambda): inb's icon. */
public final class BackIcons {
    private BackIcons() {
    }

    public static ImageVector getIcon() {
        return inb.a();
    }
}
