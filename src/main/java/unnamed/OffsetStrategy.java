package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Places a menu on the horizontal axis (PositionProvider's horizontal counterpart): the offset of the
 * menu's start edge, from the anchor's bounds, the window's packed size, the menu's width and the
 * layout direction (HorizontalAlignmentBias aligns it in the window).
 */
public interface OffsetStrategy {
    int calculateOffset(IntRect anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection);
}
