package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/** Where a node's layout was placed (PositionCallback.onPositioned): its LayoutCoordinates. */
public final class LayoutInfo {
    public final LayoutCoordinates coordinates;

    public LayoutInfo(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }
}
