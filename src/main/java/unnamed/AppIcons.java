package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ChevronRightKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The notification settings' row icons (NotificationSettings.renderChannelRow: a row not selected opens on). */
public final class AppIcons {
    private AppIcons() {
    }

    /** The chevron that a category row that opens its channel shows: Material's Filled.ChevronRight. */
    public static ImageVector primary() {
        return ChevronRightKt.getChevronRight(Icons.Filled.INSTANCE);
    }
}
