/*
 * Immutable path segment holding a line offset relative to the current point, with value-based
 * equality and hashing over both floats.
 */
package unnamed;

public final class RelativeLineTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    public String toString() {
        return "RelativeLineTo(dx=" + this.dx + ", dy=" + this.dy + ')';
    }

    public int hashCode() {
        // The hash is dx hash × 31 + dy hash, matching the fields compared in equals.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof RelativeLineTo)) return false;
            final RelativeLineTo obj = (RelativeLineTo) o;
            // Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, which keeps equals
            // consistent with Float.hashCode.
            if (Float.compare(this.dx, obj.dx) != 0)
                return false;
            if (Float.compare(this.dy, obj.dy) != 0)
                return false;
            return true;
        } else
            return true;
        
    }
}
