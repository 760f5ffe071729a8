/*
 * Immutable rectangle of four float edges with value equality. equals compares the sides pairwise
 * through q33.c. hashCode folds them in the order left, top, right, bottom using multiplier 31.
 */
package unnamed;

public final class FloatRect {
    public final float left;
    public final float bottom;
    public final float top;
    public final float right;

    /**
     * The arguments come in the order left, top, right, bottom, which is not the order the fields
     * are declared in.
     */
    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && other instanceof FloatRect) {
            FloatRect rect = (FloatRect) other;
            float otherLeft = rect.left;
            if (!q33.c(this.left, otherLeft)) {
                return false;
            } else if (!q33.c(this.top, rect.top)) {
                return false;
            } else if (!q33.c(this.right, rect.right)) {
                return false;
            } else {
                return q33.c(this.bottom, rect.bottom);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from left's hash times 31 and folds in top and then right; bottom's hash is added
        // last with no further multiply.
        int hash = Float.hashCode(this.left) * 31;
        int withTop = HashCombiner.mixFloat(this.top, hash, 31);
        int withRight = HashCombiner.mixFloat(this.right, withTop, 31);
        return Float.hashCode(this.bottom) + withRight;
    }
}
