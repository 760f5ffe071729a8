package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The read-aloud bar's AutoMirrored.Filled.NavigateNext vector, built once by ComposableLambdaDispatcher 7
 * and kept here (null until then). The search key's escaping that callers also name here (`d`, `e`) is not
 * written: no file shows it.
 */
public final class SearchHelpers {
    public static ImageVector b;

    private SearchHelpers() {
    }
}
