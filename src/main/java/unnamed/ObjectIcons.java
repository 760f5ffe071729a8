/*
 * Supplies the emoji picker's objects category icon by reading the Filled.EmojiObjects vector from
 * material-icons through one static accessor.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmojiObjectsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The emoji picker's category icon: material-icons' Filled.EmojiObjects. */
public final class ObjectIcons {
    private ObjectIcons() {
    }

    public static ImageVector objectsIcon() {
        return EmojiObjectsKt.getEmojiObjects(Icons.Filled.INSTANCE);
    }
}
