package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path's line to (x, y) (SVG "L") under the name IconsKt's icon gives it: PathNode.LineTo. */
public final class PathLineTo implements PathNodeSource {
    public final float x;
    public final float y;

    public PathLineTo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public PathNode toPathNode() {
        return new PathNode.LineTo(this.x, this.y);
    }
}
