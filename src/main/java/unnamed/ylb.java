package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The outlined refresh icon under its shrunk holder's name: ActionButtonContent builds it once and keeps it in a. */
public final class ylb {
    public static ImageVector a;

    private ylb() {
    }
}
