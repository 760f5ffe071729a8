package unnamed;

/**
 * A point in the source image's normalized coordinates, 0 to 1 on each axis
 * (OrientationMapper.transformPoint's input, inverseTransform's result, a stroke's points).
 */
public final class PointF2 {
    public final float x;
    public final float y;

    public PointF2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
