package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The attach button's Filled.AttachFile icon, built once by its first reader (ActionIconLambda case 5) and kept. */
public final class AttachFileCache {
    public static ImageVector cachedIcon;

    private AttachFileCache() {
    }
}
