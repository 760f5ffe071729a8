package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import java.util.ArrayList;
import java.util.List;

/**
 * Measures three children as leading, middle and trailing slots. The leading slot is measured
 * first with a height cap derived from spacing. If its height fits within spacing pixels,
 * ComposeUtilsKt.placeWithinConstraints lays out only the leading and trailing slots. Otherwise
 * the middle and trailing slots form one baseline-aligned or centred row when they fit the chosen
 * width, and are stacked when they do not.
 */
public final class ThreeSlotMeasurePolicy implements IntrinsicMeasurePolicy2 {
   public final float spacing;
   public final Integer slotWidth;

   public ThreeSlotMeasurePolicy(float spacing, Integer slotWidth) {
      this.spacing = spacing;
      this.slotWidth = slotWidth;
   }

   /** The layout's measure: its children as the policy's Measurables, its scope as a MeasurePolicyContext. */
   @Override
   public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
      // Child order is kept, and that order alone fixes slots 0, 1 and 2 for the overload below.
      List<Object> children = new ArrayList<>(measurables.size());
      for (Object child : measurables) {
         children.add(new Measurable((androidx.compose.ui.layout.Measurable) child));
      }
      return measure(new MeasurePolicyContext(scope), children, constraints);
   }

   @Override
   public final MeasureResult measure(MeasurePolicyContext context, List measurables, long constraints) {
      // At least three children are needed, since index 2 is always read and fewer throws
      // IndexOutOfBoundsException.
      measurables.getClass();
      int spacingPx = context.roundToPx(this.spacing);
      // step is spacingPx divided by 52 rounded up and then raised to at least 1. Examples:
      // spacingPx 104 gives step 2 and leadingLimit 106; spacingPx 0 gives step 0, raised to 1,
      // and leadingLimit 1.
      int step = (spacingPx + 51) / 52;
      int leadingLimit = (step < 1 ? 1 : step) + spacingPx;
      int maxHeight = ConstraintsUtil.maxHeightOf(constraints);
      // The cap never exceeds the incoming max height.
      int leadingMaxHeight = leadingLimit > maxHeight ? maxHeight : leadingLimit;
      int gap = 0;
      AlignedPlaceable leading = ((Measurable)measurables.get(0)).measure(ConstraintsUtil.copyWith(constraints, 0, 0, 0, leadingMaxHeight, 2));
      AlignedPlaceable trailing = ((Measurable)measurables.get(2)).measure(ConstraintsFactory.create(0, 0, 0, 0, 15));
      int gapPx = context.roundToPx(8.0F);
      // A leading slot no taller than spacingPx takes this short path, and the middle child is
      // never measured.
      if (leading.height <= spacingPx) {
         return ComposeUtilsKt.placeWithinConstraints(context, constraints, leading, trailing, this.slotWidth, gapPx);
      }

      AlignedPlaceable middle = ((Measurable)measurables.get(1)).measure(ConstraintsFactory.create(0, 0, 0, 0, 15));
      int trailingWidth = trailing.width;
      // Only leave a gap when the trailing slot has content.
      if (trailingWidth != 0 || trailing.height != 0) {
         gap = gapPx;
      }

      int leadingWidth = leading.width;
      int middleWidth = middle.width;
      int minWidth = ConstraintsUtil.minWidthOf(constraints);
      int width = ConstraintsUtil.maxWidthOf(constraints);
      // Width is the largest of the leading width, the middle-gap-trailing row and the min width,
      // capped at the max width. Example: leading 120, middle 80, gap 8, trailing 24, min 0 and
      // max 100 give a desired 120 and a width of 100.
      int desiredWidth = Math.max(leadingWidth, Math.max(middleWidth + gap + trailingWidth, minWidth));
      if (desiredWidth <= width) {
         width = desiredWidth;
      }

      int rowWidth = middle.width + gap + trailing.width;
      int middleHeight = middle.height;
      ConversationSortMode alignmentLines = ConversationSortMode.DEFAULT;
      // In that example the row width of 112 exceeds the width of 100, so the stacked layout below
      // is used instead.
      if (rowWidth <= width) {
         BaselineKey baseline = SharedInstances.primaryStore;
         int middleBaseline = middle.alignmentPosition(baseline);
         int trailingHeight = trailing.height;
         int trailingBaseline = trailing.alignmentPosition(baseline);
         CollapsedFooterRowMetrics metrics;
         // Integer.MIN_VALUE means a child reports no baseline, and baseline alignment needs both
         // children to report one. Example: middle baseline 14 with height 20 and trailing
         // baseline 10 with height 24 give 14 above, max(6, 14) = 14 below, total 28, and offsets
         // 0 and 4.
         if (middleBaseline != Integer.MIN_VALUE && trailingBaseline != Integer.MIN_VALUE) {
            int aboveBaseline = Math.max(middleBaseline, trailingBaseline);
            int belowBaseline = Math.max(middleHeight - middleBaseline, trailingHeight - trailingBaseline);
            metrics = new CollapsedFooterRowMetrics(belowBaseline + aboveBaseline, aboveBaseline - middleBaseline, aboveBaseline - trailingBaseline);
         } else {
            int rowHeight = Math.max(middleHeight, trailingHeight);
            // Without baselines both children are centred in the taller height. Example: heights
            // 20 and 24 give a row of 24 with offsets 2 and 0.
            metrics = new CollapsedFooterRowMetrics(rowHeight, (rowHeight - middleHeight) / 2, (rowHeight - trailingHeight) / 2);
         }

         // Height is the row height plus spacingPx; the leading child's own height is not added.
         return context.layout(width, metrics.totalHeight + spacingPx, alignmentLines, new BaselineAlignedPlacement(leading, middle, spacingPx, metrics, trailing, width));
      }

      // In the stacked case the height is spacingPx plus the middle and trailing heights.
      return context.layout(width, spacingPx + middleHeight + trailing.height, alignmentLines, new StackedPlacement((byte)0, spacingPx, width, leading, middle, trailing));
   }
}
