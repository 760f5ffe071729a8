package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PhotoCameraKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' PhotoCamera under its shrunk name: DispatchingComposable's take-a-photo option (the icon chosen for its label). */
public final class cjb {
    private cjb() {
    }

    public static ImageVector b() {
        return PhotoCameraKt.getPhotoCamera(Icons.Filled.INSTANCE);
    }
}
