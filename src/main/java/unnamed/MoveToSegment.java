/*
 * A path segment that moves to the point (x, y). It supports float-exact equality and converts to
 * the graphics library's PathNode.MoveTo.
 */
package unnamed;

public final class MoveToSegment extends PathSegment implements PathNodeSource {
    public final float x;
    public final float y;

    public MoveToSegment(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MoveToSegment)) return false;
        MoveToSegment other = (MoveToSegment) obj;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==.
        return Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Hashes x and y with the 31-multiplier fold. Float.hashCode agrees with Float.compare
        // equality, so the hash stays consistent with equals.
        int x = 31 * Float.hashCode(this.x) + Float.hashCode(this.y);
        return x;
    }

    @Override
    public final String toString() {
        return TextHelper.concat("MoveTo(x=", this.x, ", y=", this.y, ")");
    }

    /** The library's node for it (ImageVectorBuilder.addPath hands it on so). */
    @Override
    public androidx.compose.ui.graphics.vector.PathNode toPathNode() {
        return new androidx.compose.ui.graphics.vector.PathNode.MoveTo(this.x, this.y);
    }
}
