/*
 * Immutable path segment holding two relative offsets, (dx1, dy1) and (dx2, dy2), with value-based
 * equals, hashCode and toString.
 */
package unnamed;

public final class RelativeQuadToSegment extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadToSegment(float dx1, float dy1, float dx2, float dy2) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    public final float getDx1() {
        return this.dx1;
    }

    public final float getDx2() {
        return this.dx2;
    }

    public final float getDy1() {
        return this.dy1;
    }

    public final float getDy2() {
        return this.dy2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeQuadToSegment)) {
            return false;
        }
        RelativeQuadToSegment relativeQuadToSegment = (RelativeQuadToSegment) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f; this
        // matches how Float.hashCode treats those values.
        if (Float.compare(this.dx1, relativeQuadToSegment.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, relativeQuadToSegment.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, relativeQuadToSegment.dx2) != 0) {
            return false;
        }
        return Float.compare(this.dy2, relativeQuadToSegment.dy2) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // dx1's hash is multiplied by 31, then dy1 and dx2 are combined in turn, and dy2's hash is
        // added last.
        return Float.hashCode(this.dy2) + BooleanHashUtils.combineFloat(this.dx2, BooleanHashUtils.combineFloat(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Further fields are appended after the builder's start, giving text such as
        // RelativeQuadTo(dx1=1.0, dy1=2.0, dx2=3.0, dy2=4.0).
        StringBuilder u = Formatter2.builderOf("RelativeQuadTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=");
        u.append(this.dx2);
        u.append(", dy2=");
        u.append(this.dy2);
        u.append(")");
        return u.toString();
    }
}
