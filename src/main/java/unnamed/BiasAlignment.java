/*
 * Aligns a box of one packed size inside a larger packed space using two biases, where -1 puts it
 * at the start edge, 0 in the centre and 1 at the end. It returns the offset packed the same way,
 * with x in the high 32 bits and y in the low 32.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment implements TimeConverter {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    /**
     * Each axis gives (1 + bias) times half the free space, rounded; width 40 in 100 at bias 0
     * gives 30, and at bias 1 gives 60. For any non-Ltr direction the horizontal bias is negated,
     * which mirrors start and end.
     */
    @Override
    public final long convertTime(long size, long space, LayoutDirection layoutDirection) {
        float centerY = ((int) (space & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2.0F;
        LayoutDirection ltr = LayoutDirection.Ltr;
        float horizontalBias = this.horizontalBias;
        float x = ((layoutDirection != ltr ? horizontalBias * -1.0F : horizontalBias) + 1.0F) * (((int) (space >> 32) - (int) (size >> 32)) / 2.0F);
        float y = (1.0F + verticalBias) * centerY;
        int round = Math.round(x);
        // Masking y with 0xffffffffL keeps a negative y from sign-extending over the x bits.
        return Math.round(y) & 0xffffffffL | (long) round << 32;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) other;
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return Formatter2.format("BiasAlignment(horizontalBias=", this.horizontalBias, ", verticalBias=", this.verticalBias, ")");
    }
}
