/*
 * Computes a baseline-based offset from measurer's baseline, mirrored for right-to-left layouts,
 * and returns zero when no baseline exists.
 */
package unnamed;

public final class BaselineAlignmentLine extends ComposeMath {

    public final IntUtils measurer;

    public BaselineAlignmentLine( IntUtils measurer) {
        this.measurer = measurer;
    }

    @Override
    public final int measureContent(int totalHeight, int contentHeight, LayoutDirection layoutDirection, AlignedPlaceable measurable, int containerWidth) {

        int baseline = measurer.getBaseline(measurable);
        // Integer.MIN_VALUE marks a missing baseline. Example: containerWidth 50 and baseline 20
        // give 30 in LTR, and in RTL with totalHeight 100 and contentHeight 20 they give 80 - 30 =
        // 50.
        if (baseline != Integer.MIN_VALUE) {
            int width = containerWidth - baseline;
            return layoutDirection == LayoutDirection.Rtl ? (totalHeight - contentHeight) - width : width;
        }
        return 0;
    }

    @Override
    public final Integer getIntrinsicSize( AlignedPlaceable measurable) {
        // Unlike measureContent, a missing baseline comes back here as boxed Integer.MIN_VALUE
        // rather than 0.
        return Integer.valueOf(measurer.getBaseline(measurable));
    }
}
