package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PhotoLibraryKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' PhotoLibrary under its shrunk name: DispatchingComposable's attach-a-gallery option (the icon chosen for its label). */
public final class hjb {
    private hjb() {
    }

    public static ImageVector c() {
        return PhotoLibraryKt.getPhotoLibrary(Icons.Filled.INSTANCE);
    }
}
