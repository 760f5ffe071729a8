package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path's relative cubic curve through two control points to an end point, each relative to the current point (SVG "c"): PathNode.RelativeCurveTo (GroupRejoinHelper's restart icon). */
public final class CurveSegment implements PathNodeSource {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public CurveSegment(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public PathNode toPathNode() {
        return new PathNode.RelativeCurveTo(this.dx1, this.dy1, this.dx2, this.dy2, this.dx3, this.dy3);
    }
}
