package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The read-aloud bar's icons (TtsTransportBar): the leading icon beside the bar's body is the
 * speaker that the message menu's Speak action shows (AppGroupHelper's VolumeUp).
 */
public final class TransportIcons {
    private TransportIcons() {
    }

    public static ImageVector leadingIcon() {
        return AppGroupHelper.getVolumeUpIcon();
    }
}
