/*
 * Hands the emoji picker's flags category its icon, taken from the material icons' Filled set.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmojiFlagsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The emoji picker's category icon: material-icons' Filled.EmojiFlags. */
public final class FlagIcons {
    /**
     * Holds no state; only static access.
     */
    private FlagIcons() {
    }

    public static ImageVector flagsIcon() {
        return EmojiFlagsKt.getEmojiFlags(Icons.Filled.INSTANCE);
    }
}
