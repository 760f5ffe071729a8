package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VideocamKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Videocam under its shrunk name: the reply preview's icon for a video (ChatComposables, MediaKind.Video). CompositeHandler's s7b.c(start, end, pathData) is another member, not written here. */
public final class s7b {
    private s7b() {
    }

    public static ImageVector a() {
        return VideocamKt.getVideocam(Icons.Filled.INSTANCE);
    }
}
