package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.NotificationsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The notification categories' row icon under the called name (NotificationSettingsKt's loading row):
 * material-icons' Outlined.Notifications (reading chosen: no file names the icon).
 */
public final class ya5 {
    private ya5() {
    }

    public static ImageVector d() {
        return NotificationsKt.getNotifications(Icons.Outlined.INSTANCE);
    }
}
