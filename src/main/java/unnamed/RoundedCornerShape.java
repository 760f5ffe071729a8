package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The screens' spaced arrangement under the name GroupRecoveryContent gives it (`new RoundedCornerShape(8.0F, true,
 * new Logger2((byte) 6))`, the recovery card's column arrangement): a {@link SpacedArrangement} of the same spacing,
 * mirroring and free-space policy, which does the placing.
 */
public final class RoundedCornerShape implements MeasuredArrangement {
    public final SpacedArrangement arrangement;

    public RoundedCornerShape(float spacing, boolean reversed, SpacerPolicy spacer) {
        this.arrangement = new SpacedArrangement(spacing, reversed, spacer);
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        arrangement.arrange(density, totalSize, sizes, outPositions);
    }

    @Override
    public void arrangeInDirection(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        arrangement.arrangeInDirection(density, totalSize, sizes, layoutDirection, outPositions);
    }

    @Override
    public float getMeasuredSpacing() {
        return arrangement.getMeasuredSpacing();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedCornerShape && arrangement.equals(((RoundedCornerShape) other).arrangement);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode();
    }

    @Override
    public String toString() {
        return arrangement.toString();
    }
}
