package unnamed;

import androidx.compose.ui.geometry.Rect;

/**
 * A semantics node as SortOrderComparator kinds 1 and 2 order it, by its bounds in the window:
 * ReadingOrderSorter sorts the app's SemanticsNode copy with them, and SemanticsNode implements this
 * (its getBoundsInWindow() is this member).
 */
public interface SemanticsElement {
    Rect getBoundsInWindow();
}
