package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DescriptionKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Description under its shrunk name: the document icon (ChatComposables' reply preview, MediaKind.Document; DispatchingComposable's attach-a-document option). */
public final class lgb {
    private lgb() {
    }

    public static ImageVector c() {
        return DescriptionKt.getDescription(Icons.Filled.INSTANCE);
    }
}
