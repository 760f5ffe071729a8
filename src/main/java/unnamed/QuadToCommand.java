/*
 * Path segment holding one point (x, y), with the value 1 passed to the PathSegment constructor.
 * Equality uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. hashCode,
 * Float.hashCode(x)*31 + Float.hashCode(y), agrees with that equality. toString prints the segment
 * as ReflectiveQuadTo.
 */
package unnamed;

public final class QuadToCommand extends PathSegment {
    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public final float x;

    public final float y;

    public QuadToCommand(float f, float f2) {
        super(1);
        this.x = f;
        this.y = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadToCommand)) {
            return false;
        }
        QuadToCommand quadToCommand = (QuadToCommand) obj;
        return Float.compare(this.x, quadToCommand.x) == 0 && Float.compare(this.y, quadToCommand.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return Formatter2.joinFloats("ReflectiveQuadTo(x=", this.x, ", y=", this.y, ")");
    }
}
