package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Measures a lazy grid's items (MultiStepFunction 25/26): an item spanning span slots from slot offset gets a fixed
 * width, the sizes of those slots plus the spacing between them, and any height.
 */
public final class GridMeasurer {
    public final GridSpans spans;
    private final int[] slotSizes;
    private final int spacing;

    public GridMeasurer(GridSpans spans, int[] slotSizes, int spacing) {
        this.spans = spans;
        this.slotSizes = slotSizes;
        this.spacing = spacing;
    }

    public long constraintsFor(int offset, int span) {
        int width = spacing * Math.max(0, span - 1);
        for (int i = offset; i < offset + span && i < slotSizes.length; i++) {
            width += slotSizes[i];
        }
        return ConstraintsKt.Constraints(width, width, 0, Integer.MAX_VALUE);
    }
}
