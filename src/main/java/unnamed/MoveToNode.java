package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path's move to (x, y) (SVG "M"): PathNode.MoveTo. */
public final class MoveToNode implements PathNodeSource {
    public final float x;
    public final float y;

    public MoveToNode(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public PathNode toPathNode() {
        return new PathNode.MoveTo(this.x, this.y);
    }
}
