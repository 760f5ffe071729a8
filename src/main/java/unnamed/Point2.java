/*
 * An immutable float pair whose equality and hash come from both coordinates.
 */
package unnamed;

/**
 * A point in target pixels (OrientationMapper.transformPoint's result, a stroke's single point).
 */
public final class Point2 {
    public final float x;
    public final float y;

    public Point2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Point2)) return false;
        Point2 other = (Point2) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as unlike -0.0, which matches
        // Float.hashCode and keeps equals consistent with it.
        return Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        return 31 * Float.hashCode(this.x) + Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return "Point2(x=" + this.x + ", y=" + this.y + ")";
    }
}
