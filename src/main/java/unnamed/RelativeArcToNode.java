/*
 * Stores the seven values of a relative SVG arc command and turns them into Compose's
 * PathNode.RelativeArcTo when asked. Each toPathNode call builds a new node from the same fields.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path's relative elliptical arc (SVG "a"): PathNode.RelativeArcTo with the same seven values. */
public final class RelativeArcToNode implements PathNodeSource {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    /**
     * These two flags choose which of the four arcs that fit the radii is drawn: the larger or
     * smaller sweep, and its direction.
     */
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcToNode(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf,
            boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public PathNode toPathNode() {
        // PathNode.RelativeArcTo takes these values by position, so they must stay in this order.
        return new PathNode.RelativeArcTo(this.horizontalEllipseRadius, this.verticalEllipseRadius, this.theta, this.isMoreThanHalf,
                this.isPositiveArc, this.arcStartDx, this.arcStartDy);
    }
}
