package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The icon of the selection bar's delete button (ChunkedRowsContent: the last row's labelled button, enabled
 * while the selection can be deleted, drawn by ComposeSwitchLambda kind 11 with the label as its description):
 * material-icons' filled Delete, as igb.a gives it.
 */
public final class IconCache {
    private IconCache() {
    }

    public static ImageVector icon() {
        return igb.a();
    }
}
