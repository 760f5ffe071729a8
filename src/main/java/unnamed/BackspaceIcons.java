package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The emoji picker's cached vector (EmojiPickerKt builds it on first use and keeps it here). */
public final class BackspaceIcons {
    public static ImageVector cachedBackspace;

    private BackspaceIcons() {
    }
}
