package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The vector that ChipRowLambda's auto-download rows build once for the Wi-Fi row (material-icons'
 * Filled.Wifi, as the copy draws it) and keep for later rows: null until first built.
 */
public final class WifiIcon {
    public static ImageVector cached;

    private WifiIcon() {
    }
}
