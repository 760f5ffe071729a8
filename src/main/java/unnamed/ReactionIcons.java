package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.TuneKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The emoji picker's "customize reactions" tab icon (EmojiPickerKt.EmojiPickerContent): material-icons' Filled.Tune. */
public final class ReactionIcons {
    private ReactionIcons() {
    }

    public static ImageVector customizeIcon() {
        return TuneKt.getTune(Icons.Filled.INSTANCE);
    }
}
