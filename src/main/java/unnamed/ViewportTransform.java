package unnamed;

/**
 * Where the editor's stage draws the target image, under the names RenderTask's drawing reads: scaled by scale, then
 * moved by offsetX and offsetY. CanvasTransform (and with it the stage layout, ja3) is one.
 */
public abstract class ViewportTransform {
    public final float scale;
    public final float offsetX;
    public final float offsetY;

    protected ViewportTransform(float scale, float offsetX, float offsetY) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /** A point in target pixels placed on the stage: scaled, then moved. */
    public final Point2 toPoint(Point2 point) {
        return new Point2(point.x * this.scale + this.offsetX, point.y * this.scale + this.offsetY);
    }
}
