/*
 * Sets vertical alignment by a bias. align returns an offset from zero within the span between
 * start and end: -1 gives 0, 0 gives the middle and 1 the full span. Equality uses Float.compare,
 * so 0.0 and -0.0 differ and NaN equals NaN.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class VerticalBias implements Alignment.Vertical {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    public final int align(int start, int end) {
        // For start 0, end 100 and bias 0.5, this gives 1.5 × 50 = 75. Start 10 with end 110 also
        // gives 75.
        return Math.round((1 + this.bias) * ((end - start) / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((VerticalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Vertical(bias=" + this.bias + ')';
    }
}
