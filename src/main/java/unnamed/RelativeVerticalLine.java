package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path's vertical line by dy from the current point (SVG "v"): PathNode.RelativeVerticalTo (MessageUtils' icons). */
public final class RelativeVerticalLine implements PathNodeSource {
    public final float dy;

    public RelativeVerticalLine(float dy) {
        this.dy = dy;
    }

    @Override
    public PathNode toPathNode() {
        return new PathNode.RelativeVerticalTo(this.dy);
    }
}
