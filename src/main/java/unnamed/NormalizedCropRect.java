/*
 * An immutable crop rectangle in normalized coordinates. The constructor requires each edge to be
 * finite and within 0 to 1 inclusive, with left < right and top < bottom, and reports each failure
 * through Checks.fail with its own message. FULL is the whole unit square. width and height are
 * plain differences, and equality uses Float.compare per edge.
 */
package unnamed;

public final class NormalizedCropRect {
    public static final NormalizedCropRect FULL = new NormalizedCropRect(0.0f, 0.0f, 1.0f, 1.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public NormalizedCropRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // abs(x) <= MAX_VALUE is false for NaN and both infinities, so non-finite edges are
        // rejected before the range check.
        if (!(Math.abs(left) <= Float.MAX_VALUE)
                || !(Math.abs(top) <= Float.MAX_VALUE)
                || !(Math.abs(right) <= Float.MAX_VALUE)
                || !(Math.abs(bottom) <= Float.MAX_VALUE)) {
            Checks.fail("Editor crop bounds must be finite");
            throw null;
        }
        // Written as negated comparisons so that a NaN would also fail. For example, left = 1.2 or
        // top = -0.1 fails here.
        if (!(0.0f <= left)
                || !(left <= 1.0f)
                || !(0.0f <= top)
                || !(top <= 1.0f)
                || !(0.0f <= right)
                || !(right <= 1.0f)
                || !(0.0f <= bottom)
                || !(bottom <= 1.0f)) {
            Checks.fail("Editor crop bounds must be normalized");
            throw null;
        }
        // Strict comparisons reject empty rectangles such as left = right = 0.5, so width and
        // height are always greater than zero.
        if (!(left < right) || !(top < bottom)) {
            Checks.fail("Editor crop bounds must have positive area");
            throw null;
        }
    }

    public final float height() {
        return this.bottom - this.top;
    }

    public final float width() {
        return this.right - this.left;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NormalizedCropRect)) {
            return false;
        }
        NormalizedCropRect normalizedCropRect = (NormalizedCropRect) obj;
        // Float.compare treats 0.0f and -0.0f as different. A rectangle built with left = -0.0f
        // passes the checks above but is not equal to FULL.
        if (Float.compare(this.left, normalizedCropRect.left) != 0
                || Float.compare(this.top, normalizedCropRect.top) != 0
                || Float.compare(this.right, normalizedCropRect.right) != 0
                || Float.compare(this.bottom, normalizedCropRect.bottom) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the edges in the order left, top, right, bottom, with a factor of 31 between them.
        return Float.hashCode(this.bottom)
                + HashCombiner.mixFloat(this.right, HashCombiner.mixFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        // The output is labelled NormalizedRect.
        StringBuilder sb = new StringBuilder("NormalizedRect(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(")");
        return sb.toString();
    }
}
