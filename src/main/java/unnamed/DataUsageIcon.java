package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The vector that ChipRowLambda's auto-download rows build once for the data-usage row (material-icons'
 * Filled.DataUsage, as the copy draws it) and keep for later rows: null until first built.
 */
public final class DataUsageIcon {
    public static ImageVector cached;

    private DataUsageIcon() {
    }
}
