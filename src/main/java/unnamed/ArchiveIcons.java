package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The icon under the called name: the chat row's archive action (ActionIconLambda case 2, a set flag): ArchiveIcon's icon. */
public final class ArchiveIcons {
    private ArchiveIcons() {
    }

    public static ImageVector getIcon() {
        return ArchiveIcon.get();
    }
}
