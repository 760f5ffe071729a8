package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarRequester;
import androidx.compose.foundation.text.contextmenu.modifier.ToolbarRequesterImpl;
import androidx.compose.ui.geometry.Rect;

/**
 * The selection of a read-only text (a SelectionContainer) as MediaMixUi.LoadingIndicator (a copy of foundation's
 * internal SelectionManager context menu) reads it: a plain holder of the state it uses.
 */
public class LoadingModel {
    /** The toolbar that the menu's modifier shows and hides. */
    public final ToolbarRequester flow = new ToolbarRequesterImpl();
    /** The selection's bounds in the root's coordinates, and the coordinates of the text that holds it. */
    public Rect selectionBounds = Rect.Companion.getZero();
    public CoordinateSpace coordinates;
    /** Where the menu was last asked for (a secondary click), packed as an Offset. */
    public long menuPosition;
    /** Whether the menu's toolbar is shown. */
    public boolean toolbarShown;
}
