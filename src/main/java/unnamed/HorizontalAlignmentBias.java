/*
 * Computes the horizontal offset of a child of a given width inside the width stored in the high
 * 32 bits of a packed long. The work is delegated to a HorizontalBias and the result is kept
 * within the available space. Equality and hashing depend only on that bias.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalAlignmentBias implements OffsetStrategy {
    public final HorizontalBias alignment;

    public HorizontalAlignmentBias(HorizontalBias alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int calculateOffset(IntRect layoutScope, long packed, int size, LayoutDirection layoutDirection) {
        // the upper 32 bits of the packed value hold the available space
        int space = (int) (packed >> 32);
        if (size >= space) {
            // When the child is at least as wide as the space, the alignment is ignored and the
            // overflow is split evenly; the direction term adds zero either way. Example: space
            // 100 and size 140 give round(-20) = -20.
            return Math.round((1.0f + (layoutDirection == HorizontalDirection.Ltr ? 0.0f : -0.0f)) * ((space - size) / 2.0f));
        }
        // Otherwise the aligned offset is clamped to 0..space-size; with space 100 and size 40 it
        // stays within 0..60.
        return ComposeUtils4.clampInt(this.alignment.align(size, space, layoutDirection), 0, space - size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalAlignmentBias) {
                HorizontalAlignmentBias horizontalAlignmentBias = (HorizontalAlignmentBias) obj;
                if (this.alignment.equals(horizontalAlignmentBias.alignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the bias value plus a constant term for the zero margin that toString reports.
        return Integer.hashCode(0) + (Float.hashCode(this.alignment.bias) * 31);
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
