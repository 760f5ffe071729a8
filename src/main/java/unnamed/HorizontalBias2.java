/*
 * Offsets content within free space by a bias: -1 is the start, 0 the centre and 1 the end. The
 * bias is mirrored when the layout is not left to right.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Alignment;

public final class HorizontalBias2 implements AlignmentStrategy {
    public final float bias;

    public HorizontalBias2(float f) {
        this.bias = f;
    }

    @Override
    public final int align(int offsetMainAxis, int availableSpaceMainAxis, LayoutDirection direction) {
        float bias = this.bias;
        if (direction != LayoutDirection.Ltr) {
            bias *= -1.0f;
        }
        // Half the free space times (1 + bias), rounded. With space 100, size 20 and bias 0.5,
        // left to right gives 40 × 1.5 = 60 and right to left gives 40 × 0.5 = 20.
        return Math.round(((availableSpaceMainAxis - offsetMainAxis) / 2.0f) * (1.0f + bias));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias2)) {
            return false;
        }
        HorizontalBias2 horizontalBias2 = (HorizontalBias2) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        return Float.compare(this.bias, horizontalBias2.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
