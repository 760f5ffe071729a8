package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path's move to (x, y) (SVG "M") under the name IconsKt's icon gives it: PathNode.MoveTo. */
public final class PathMoveTo implements PathNodeSource {
    public final float x;
    public final float y;

    public PathMoveTo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public PathNode toPathNode() {
        return new PathNode.MoveTo(this.x, this.y);
    }
}
