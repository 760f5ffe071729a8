package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/**
 * A path's vertical line by dy from the current point (SVG "v"): PathNode.RelativeVerticalTo (GroupRejoinHelper's
 * restart icon, where it is the arrow's end: its ring keeps its width).
 */
public final class HorizontalSegment implements PathNodeSource {
    public final float dy;

    public HorizontalSegment(float dy) {
        this.dy = dy;
    }

    @Override
    public PathNode toPathNode() {
        return new PathNode.RelativeVerticalTo(this.dy);
    }
}
