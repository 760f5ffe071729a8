/*
 * Holds the two control points of a cubic curve segment as an immutable value, with equality,
 * hashing and text built from the four floats in field order (x1, y1, x2, y2). Equality uses
 * Float.compare, so two segments whose fields are all NaN are equal, while 0.0 and -0.0 count as
 * different values.
 */
package unnamed;

public final class CurveToSegment extends PathSegment {
    public final float controlX1;
    public final float controlY1;
    public final float controlX2;
    public final float controlY2;

    public CurveToSegment(float controlX1, float controlY1, float controlX2, float controlY2) {
        super(2);
        this.controlX1 = controlX1;
        this.controlY1 = controlY1;
        this.controlX2 = controlX2;
        this.controlY2 = controlY2;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this == p1)
            return true;
        if (!(p1 instanceof CurveToSegment))
            return false;
        CurveToSegment other = (CurveToSegment) p1;
        // Float.compare is used instead of == so that NaN fields compare equal to themselves,
        // which keeps equals reflexive and consistent with the Float.hashCode values used in
        // hashCode.
        return Float.compare(this.controlX1, other.controlX1) == 0 && Float.compare(this.controlY1, other.controlY1) == 0 && Float.compare(this.controlX2, other.controlX2) == 0 && Float.compare(this.controlY2, other.controlY2) == 0;
    }

    @Override
    public final int hashCode() {
        // Each field feeds the hash in the same order that equals compares them, so segments that
        // are equal by Float.compare always get equal hashes.
        int result = Float.hashCode(this.controlX1);
        result = (result * 31);
        result = HashCombiner.mix(this.controlY1, result, 31);
        result = HashCombiner.mix(this.controlX2, result, 31);
        result = Float.hashCode(this.controlY2) + result;
        return result;
    }

    @Override
    public final String toString() {
        // The text reads ReflectiveCurveTo(x1=…, y1=…, x2=…, y2=…) and lists the four control
        // values in field order.
        return StringFormatter.startPairs("ReflectiveCurveTo(x1=", this.controlX1, ", y1=", this.controlY1, ", x2=")
                .append(this.controlX2).append(", y2=").append(this.controlY2).append(")").toString();
    }
}
