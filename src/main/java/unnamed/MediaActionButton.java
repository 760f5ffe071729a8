package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/** The media card's overlay button under the name MediaAttachmentView calls it by: OverlayButtons.show. */
public final class MediaActionButton {
    private MediaActionButton() {
    }

    public static void show(ImageVector icon, String label, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        OverlayButtons.show(icon, label, onClick, modifier, composer, changed);
    }
}
