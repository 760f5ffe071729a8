package unnamed;

/**
 * Places a menu on one axis: the offset of the menu's edge, from the anchor's bounds, the window's
 * packed size and the menu's size on that axis (VerticalMenuPositionProvider is the vertical one).
 */
public interface PositionProvider {
    int calculateOffset(WindowSize anchorBounds, long windowSize, int menuSize);
}
