package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path's line by (dx, dy) from the current point (SVG "l") under the name IconsKt's icon gives it: PathNode.RelativeLineTo. */
public final class PathRelativeLineTo implements PathNodeSource {
    public final float dx;
    public final float dy;

    public PathRelativeLineTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public PathNode toPathNode() {
        return new PathNode.RelativeLineTo(this.dx, this.dy);
    }
}
