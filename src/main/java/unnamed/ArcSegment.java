package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path's cubic curve through two control points to an end point (SVG "C"): PathNode.CurveTo (GroupRejoinHelper's restart icon). */
public final class ArcSegment implements PathNodeSource {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public ArcSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public PathNode toPathNode() {
        return new PathNode.CurveTo(this.x1, this.y1, this.x2, this.y2, this.x3, this.y3);
    }
}
