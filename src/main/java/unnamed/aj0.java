package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ImageKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Image under its shrunk name: the reply preview's icon for a photo (ChatComposables, MediaKind.Photo; which of material's photo icons is read, no file shows). */
public final class aj0 {
    private aj0() {
    }

    public static ImageVector e() {
        return ImageKt.getImage(Icons.Filled.INSTANCE);
    }
}
