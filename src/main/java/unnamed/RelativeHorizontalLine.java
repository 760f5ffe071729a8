package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path's horizontal line by dx from the current point (SVG "h"): PathNode.RelativeHorizontalTo (MessageUtils' icons). */
public final class RelativeHorizontalLine implements PathNodeSource {
    public final float dx;

    public RelativeHorizontalLine(float dx) {
        this.dx = dx;
    }

    @Override
    public PathNode toPathNode() {
        return new PathNode.RelativeHorizontalTo(this.dx);
    }
}
