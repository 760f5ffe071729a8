package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The built Filled.Vibration vector, kept once NotificationSettingsContent's vibration row has drawn it (null until then). */
public final class VibrationIcon {
    public static ImageVector cached;

    private VibrationIcon() {
    }
}
