package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The vector that ChipRowLambda's auto-download rows build once for the cellular row (material-icons'
 * Filled.SignalCellularAlt, as the copy draws it) and keep for later rows: null until first built.
 */
public final class SignalIcon {
    public static ImageVector cached;

    private SignalIcon() {
    }
}
