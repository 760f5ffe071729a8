package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The read-aloud bar's Filled.SkipPrevious vector, built once by ComposableLambdaDispatcher 3 and kept here (null until then). */
public final class PreviousIconCache {
    public static ImageVector h;

    private PreviousIconCache() {
    }
}
