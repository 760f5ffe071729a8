package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LocationOnKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' LocationOn under its shrunk name: DispatchingComposable's attach-a-location option (the icon chosen for its label). */
public final class uxa {
    private uxa() {
    }

    public static ImageVector a() {
        return LocationOnKt.getLocationOn(Icons.Filled.INSTANCE);
    }
}
