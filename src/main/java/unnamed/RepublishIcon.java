package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Refresh as the republish button's icon, before its "republish" label (ActionLabelContent 16; reading chosen). */
public final class RepublishIcon {
    private RepublishIcon() {
    }

    public static ImageVector get() {
        return RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    }
}
