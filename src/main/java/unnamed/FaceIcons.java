/*
 * Hands the emoji picker's smileys category a vector icon from the material-icons filled set, read
 * each time it is asked for.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmojiEmotionsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The emoji picker's category icon: material-icons' Filled.EmojiEmotions. */
public final class FaceIcons {
    private FaceIcons() {
    }

    public static ImageVector smileysIcon() {
        return EmojiEmotionsKt.getEmojiEmotions(Icons.Filled.INSTANCE);
    }
}
