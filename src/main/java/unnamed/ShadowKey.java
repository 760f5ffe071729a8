/*
 * A value key for a shadow that compares and hashes shape, packed size, layout direction and
 * density. The Shadow given to the constructor is not stored, and equals and toString treat that
 * slot as null.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.shadow.Shadow;
import androidx.compose.ui.unit.LayoutDirection;

public final class ShadowKey {
    public Shape shape;
    public long size;
    public LayoutDirection layoutDirection;
    public float density;

    public ShadowKey(Shape shape, long size, LayoutDirection layoutDirection, float density, Shadow shadow) {
        this.shape = shape;
        this.size = size;
        this.layoutDirection = layoutDirection;
        this.density = density;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowKey)) {
            return false;
        }
        ShadowKey other = (ShadowKey) obj;
        // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, unlike ==.
        return UiUtils.equalsNullSafe(this.shape, other.shape) && PackedSize.sizeEquals(this.size, other.size) && this.layoutDirection == other.layoutDirection && Float.compare(this.density, other.density) == 0 && UiUtils.equalsNullSafe(null, null);
    }

    @Override
    public final int hashCode() {
        // Combines fields in the same order as equals, with factor 31 at each step. This needs a
        // non-null shape and layoutDirection, since both are dereferenced here, while equals
        // compares shape null-safely.
        return HashCombiner.hashFloat(this.density, (this.layoutDirection.hashCode() + ExceptionFactory.hashLong((this.shape.hashCode() * 31) + 0, 31, this.size)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ShadowKey(shape=" + this.shape + ", size=" + ((Object) PackedSize.format(this.size)) + ", layoutDirection=" + this.layoutDirection + ", density=" + this.density + ", shadow=" + ((Object) null) + ')';
    }
}
