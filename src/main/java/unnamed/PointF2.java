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

    /** The point held inside the image: each coordinate clamped to 0..1 (a touch off the stage, a stroke's points). */
    public final PointF2 normalized() {
        return new PointF2(Math.min(1.0F, Math.max(0.0F, this.x)), Math.min(1.0F, Math.max(0.0F, this.y)));
    }
}
