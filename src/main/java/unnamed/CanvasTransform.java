package unnamed;

/**
 * Where the editor's stage draws the target image: scaled by scale, then moved by translateX and
 * translateY (OrientationMapper.inverseTransform undoes it for a touch point). The editor's stage
 * layout, ja3, is one with the box it was fitted in.
 */
public class CanvasTransform extends ViewportTransform {
    public final float scale;
    public final float translateX;
    public final float translateY;

    public CanvasTransform(float scale, float translateX, float translateY) {
        super(scale, translateX, translateY);
        this.scale = scale;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    /**
     * A point in target pixels placed on the stage: scaled, then moved (EditorComposables.drawStroke);
     * OrientationMapper.inverseTransform undoes the same steps for a touch point.
     */
    public final Point2 scalePoint(Point2 point) {
        return new Point2(point.x * this.scale + this.translateX, point.y * this.scale + this.translateY);
    }
}
