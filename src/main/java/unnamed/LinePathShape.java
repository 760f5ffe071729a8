package unnamed;

/**
 * The draw step of a line from (startX, startY) to a recorded PathPoint, as PathBuilder2.lineTo
 * adds it; its angle gives the heading that the builder turns to.
 */
public final class LinePathShape extends MatrixSupport {
    public final PathPoint point;
    public final float startX;
    public final float startY;

    public LinePathShape(PathPoint point, float startX, float startY) {
        this.point = point;
        this.startX = startX;
        this.startY = startY;
    }

    /** The line's slope as an angle in degrees (atan of dy/dx, as the library's line shadow operation). */
    public final float getAngle() {
        return (float) Math.toDegrees(Math.atan((this.point.y - this.startY) / (this.point.x - this.startX)));
    }
}
