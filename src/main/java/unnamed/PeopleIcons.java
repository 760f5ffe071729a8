/*
 * Fetches the icon from the library's Kotlin accessor on every call; this class keeps no copy and
 * cannot be instantiated.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmojiPeopleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The emoji picker's category icon: material-icons' Filled.EmojiPeople. */
public final class PeopleIcons {
    private PeopleIcons() {
    }

    public static ImageVector peopleIcon() {
        return EmojiPeopleKt.getEmojiPeople(Icons.Filled.INSTANCE);
    }
}
