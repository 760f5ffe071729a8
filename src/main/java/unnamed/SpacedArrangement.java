/*
 * Positions children along one axis with a fixed gap, in the manner of a Compose Arrangement.
 * arrange always uses left-to-right order. arrangeInDirection packs items from the start, or from
 * the right end when reversed in RTL, shrinking gaps and clamping positions so items stay inside
 * totalSize. An optional SpacerPolicy then shifts every item within the leftover space. equals,
 * hashCode and toString are built from spacing, reversed and spacer.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Dp;

public final class SpacedArrangement implements ArrangementStrategy, MeasuredArrangement {
    public final float spacing;
    public final boolean reversed;
    public final SpacerPolicy spacer;
    /**
     * Set equal to spacing in the constructor and returned by getMeasuredSpacing.
     */
    public final float measuredSpacing;

    public SpacedArrangement(float spacing, boolean reversed, SpacerPolicy spacer) {
        this.spacing = spacing;
        this.reversed = reversed;
        this.spacer = spacer;
        this.measuredSpacing = spacing;
    }

    /**
     * Arranges the [sizes] of the allocated Composables and space between them
     * into the available space.
     *
     * @param totalSize the available size to put the Composables into
     * @param sizes sizes of the Composables to be arranged
     * @param outPositions the final positions for the Composables
     */
    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        arrangeInDirection(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    @Override
    public final float getMeasuredSpacing() {
        return this.measuredSpacing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SpacedArrangement)) {
            return false;
        }

        final SpacedArrangement otherArrangement = (SpacedArrangement) other;

        return DpUtils.equalsDp(this.spacing, otherArrangement.spacing)
                && this.reversed == otherArrangement.reversed
                && UiUtils.equalsNullSafe(this.spacer, otherArrangement.spacer);
    }

    @Override
    public final int hashCode() {
        // Mixes spacing, reversed and spacer in that order with multiplier 31; a null spacer adds
        // 0.
        int spacingHash = Float.hashCode(this.spacing) * 31;
        int reversedHash = HashCombiner.combine(spacingHash, 31, this.reversed);
        SpacerPolicy spacerPolicy = this.spacer;
        return reversedHash + (spacerPolicy != null ? spacerPolicy.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String arrangementPrefix = this.reversed ? "" : "Absolute";
        String spacingStr = DpUtils.formatDp(this.spacing);

        return new StringBuilder(arrangementPrefix)
            .append("Arrangement#spacedAligned(")
            .append(spacingStr)
            .append(", ")
            .append(this.spacer)
            .append(")")
            .toString();
    }

    @Override
    public final void arrangeInDirection(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // With no children there are no positions to write, so outPositions is left untouched.
        if (sizes.length == 0) {
            return;
        }
        int freeSpace;
        int lastSpacing = 0;

        final int spacingPx = ax2.roundToPx(density, spacing);

        // In right-to-left contexts the positions are placed from the right end
        // towards the left.
        final boolean rightToLeft = reversed && layoutDirection == LayoutDirection.Rtl;

        if (rightToLeft) {
            // Example: totalSize 100, sizes 30 and 30, gap 10. The first item lands at 70 and
            // offset becomes 60; the second lands at 30 and offset becomes 20. freeSpace is 20
            // plus the last gap of 10, which is 30.
            int offset = totalSize;

            int i = 0;
            for (int size : sizes) {
                // An item wider than the remaining offset is pinned at 0, and the gap after it
                // shrinks to whatever room is left before 0.
                final int position = Math.max(0, offset - size);
                final int actualSpacing = Math.min(spacingPx, position);
                outPositions[i] = position;
                offset = position - actualSpacing;
                lastSpacing = actualSpacing;
                ++i;
            }
            freeSpace = offset + lastSpacing;
        } else {
            // Example: totalSize 100, sizes 30 and 30, gap 10. Positions are 0 and 40 and position
            // ends at 80. Dropping the last gap gives a used length of 70, so freeSpace is 30.
            int position = 0;

            int i = 0;
            for (int size : sizes) {
                // The clamp keeps each item's end inside totalSize. Once items overflow, later
                // ones pile at totalSize minus their size and gaps shrink to zero.
                position = Math.min(position, totalSize - size);
                outPositions[i] = position;
                final int actualSpacing = Math.min(spacingPx, totalSize - position - size);
                position += size + actualSpacing;
                lastSpacing = actualSpacing;
                ++i;
            }
            freeSpace = totalSize - (position - lastSpacing);
        }

        // Free space is handed out only when positive. In RTL the policy's result is reduced by
        // freeSpace: a result equal to freeSpace leaves items at the right end, and a result of 0
        // moves them left by all of it.
        if (spacer != null && freeSpace > 0) {
            // Ask a possibly custom layout policy to arrange the free space.
            int spacerMovement = spacer.spacingFor(freeSpace, layoutDirection);
            if (rightToLeft) {
                spacerMovement -= freeSpace;
            }
            if (spacerMovement != 0) {
                final int length = outPositions.length;
                for (int i = 0; i < length; ++i) {
                    outPositions[i] += spacerMovement;
                }
            }
        }
    }
}
