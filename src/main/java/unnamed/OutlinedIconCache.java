package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The input bar's Outlined.EmojiEmotions icon, built once by its first reader (ActionIconLambda) and kept. */
public final class OutlinedIconCache {
    public static ImageVector emojiEmotions;

    private OutlinedIconCache() {
    }
}
