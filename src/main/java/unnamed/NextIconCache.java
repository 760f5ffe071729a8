package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The read-aloud bar's Filled.SkipNext vector, built once by ComposableLambdaDispatcher 8 and kept here (null until then). */
public final class NextIconCache {
    public static ImageVector d;

    private NextIconCache() {
    }
}
