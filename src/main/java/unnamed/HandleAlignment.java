package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Where a selection handle's popup sits against its anchor (ComposeUtils3.renderDirectionalBox hands it to
 * renderPlaceholder's CachedLastPositionOffset): an absolute alignment, one that the layout direction does not
 * mirror, as foundation's handle popup takes AbsoluteAlignment.TopLeft or TopRight. Sizes and the result are packed
 * with width or x in the upper 32 bits and height or y in the lower 32 bits; a bias of -1 is the start edge, 1 the
 * end edge.
 */
public final class HandleAlignment implements TimeConverter {
    public final float horizontalBias;
    public final float verticalBias;

    public HandleAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long convertTime(long size, long space, LayoutDirection layoutDirection) {
        // E.g. TopRight (1, -1) with size 40 x 20 in a zero space gives (-40, 0): the popup's right edge on the anchor.
        float x = (1.0f + this.horizontalBias) * (((int) (space >> 32) - (int) (size >> 32)) / 2.0f);
        float y = (1.0f + this.verticalBias) * (((int) (space & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2.0f);
        return (long) Math.round(x) << 32 | (Math.round(y) & 0xffffffffL);
    }
}
