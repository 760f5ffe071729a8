/*
 * Holds one elliptical arc step of a path as an immutable value: two ellipse radii, the angle
 * theta, the large-arc and positive-arc flags, and the arcStart point. The constructor passes 3 to
 * PathSegment and copies every argument unchanged. The getters read the fields back, and equals,
 * hashCode and toString treat all seven fields as the value.
 */
package unnamed;

public final class ArcToSegment extends PathSegment {
    public final float arcStartX;
    public final float arcStartY;
    public final float horizontalRadius;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float theta;
    public final float verticalRadius;

    public ArcToSegment(float horizontalRadius, float verticalRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3);
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    public final float getArcStartX() {
        return this.arcStartX;
    }

    public final float getArcStartY() {
        return this.arcStartY;
    }

    public final float getHorizontalRadius() {
        return this.horizontalRadius;
    }

    public final float getTheta() {
        return this.theta;
    }

    public final float getVerticalRadius() {
        return this.verticalRadius;
    }

    public final boolean isMoreThanHalf() {
        return this.isMoreThanHalf;
    }

    public final boolean isPositiveArc() {
        return this.isPositiveArc;
    }

    @Override
    public final boolean equals(Object ved) {
        if (this == ved) {
            return true;
        }
        if (!(ved instanceof ArcToSegment)) {
            return false;
        }
        ArcToSegment other = (ArcToSegment) ved;
        // Float.compare rather than == makes NaN equal to NaN and 0.0f unequal to -0.0f. That
        // matches Float.hashCode, so equal arcs always hash alike.
        if (Float.compare(this.horizontalRadius, other.horizontalRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalRadius, other.verticalRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, other.theta) != 0) {
            return false;
        }
        if (this.isMoreThanHalf != other.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != other.isPositiveArc) {
            return false;
        }
        if (Float.compare(this.arcStartX, other.arcStartX) != 0) {
            return false;
        }
        return Float.compare(this.arcStartY, other.arcStartY) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash takes the fields in the same order equals checks them. The horizontal radius
        // hash times 31 seeds it, and HashCombiner folds in the vertical radius, theta, both flags
        // and arcStartX, each with factor 31. arcStartY's hash is added last without a further
        // multiply.
        int result = Float.hashCode(this.horizontalRadius) * 31;
        int withVertical = HashCombiner.mixFloat(this.verticalRadius, result, 31);
        int withFlags = HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixFloat(this.theta, withVertical, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc);
        int withStartX = HashCombiner.mixFloat(this.arcStartX, withFlags, 31);
        return Float.hashCode(this.arcStartY) + withStartX;
    }

    @Override
    public final String toString() {
        // Every field prints under its own name except the radii, which show as
        // horizontalEllipseRadius and verticalEllipseRadius, e.g.
        // ArcTo(horizontalEllipseRadius=1.0, verticalEllipseRadius=2.0, theta=0.0, ...).
        return BuilderUtils.startWithFloats("ArcTo(horizontalEllipseRadius=", this.horizontalRadius, ", verticalEllipseRadius=", this.verticalRadius, ", theta=").append(this.theta)
                .append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc).append(", arcStartX=")
                .append(this.arcStartX).append(", arcStartY=").append(this.arcStartY).append(")").toString();
    }
}
