/*
 * Measures and places a list-item row made of five slots: headline, overline, supporting text,
 * leading and trailing. The four intrinsic queries share two static helpers that take the sizing
 * function as an argument, while measure measures the children in order. Leading, trailing,
 * headline, supporting and overline are measured in that order, each with what earlier children
 * left. A 1-, 2- or 3-line count chooses 8 or 12 units of vertical padding per side;
 * ListItemComposable.computeHeight turns the count into the height, and ListItemPlacer positions
 * the children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IconTextMeasurePolicy implements IntrinsicMeasurePolicy {


    /**
     * The cast requires the children to arrive as an ArrayList of five slot lists; the min and max
     * variants differ only in the measuring function they pass.
     */
    @Override
    public final int minIntrinsicWidth(LayoutDirectionProvider layoutDirectionProvider, List list, int i) {
        return intrinsicWidth(layoutDirectionProvider, (ArrayList) list, i, MinIntrinsicWidthRef.INSTANCE);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionProvider layoutDirectionProvider, List list, int i) {
        return intrinsicWidth(layoutDirectionProvider, (ArrayList) list, i, MaxIntrinsicWidthRef.INSTANCE);
    }

    /**
     * Height queries go through intrinsicHeight, which splits the given width among the slots
     * before asking each one for its height.
     */
    @Override
    public final int minIntrinsicHeight(LayoutDirectionProvider layoutDirectionProvider, List list, int i) {
        return intrinsicHeight(layoutDirectionProvider, (ArrayList) list, i, MinIntrinsicHeightRef.INSTANCE);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionProvider layoutDirectionProvider, List list, int i) {
        return intrinsicHeight(layoutDirectionProvider, (ArrayList) list, i, MaxIntrinsicHeightRef.INSTANCE);
    }

    /**
     * Works out the height for a given width: padding, then the leading child's width, then the
     * trailing child's width come off the width, and the three text slots are measured against
     * what is left.
     */
    public static int intrinsicHeight(LayoutDirectionProvider layoutDirectionProvider, ArrayList arrayList, int width, TwoArgFunction intrinsicMeasure) {
        // Slot order is fixed: 0 headline, 1 overline, 2 supporting, 3 leading, 4 trailing; only
        // the first child of each slot is used, and an empty slot counts as height 0.
        List headlineSlot = (List) arrayList.get(0);
        List overlineSlot = (List) arrayList.get(1);
        List supportingSlot = (List) arrayList.get(2);
        List leadingSlot = (List) arrayList.get(3);
        List trailingSlot = (List) arrayList.get(4);
        float spacing = ListItemComposable.spacing;
        // The 32 units are the 16-unit start padding plus the 16-unit end padding that measure
        // applies.
        int remainingWidth = ConstraintMath.subtractSafely(width, layoutDirectionProvider.toPx(32.0f));
        ValueMapper2 leading = (ValueMapper2) ListUtils.firstOrNull(leadingSlot);
        int leadingHeight;
        if (leading != null) {
            // The leading child is measured with the width that remains before its own width is
            // removed; after that, its offsetOf value for an unbounded argument comes off the
            // remaining width.
            leadingHeight = ((Number) intrinsicMeasure.invoke(leading, remainingWidth)).intValue();
            remainingWidth = ConstraintMath.subtractSafely(remainingWidth, leading.offsetOf(Integer.MAX_VALUE));
        } else {
            leadingHeight = 0;
        }
        ValueMapper2 trailing = (ValueMapper2) ListUtils.firstOrNull(trailingSlot);
        int trailingHeight;
        if (trailing != null) {
            // The trailing child is measured after the leading child's width has already been
            // taken away.
            trailingHeight = ((Number) intrinsicMeasure.invoke(trailing, remainingWidth)).intValue();
            remainingWidth = ConstraintMath.subtractSafely(remainingWidth, trailing.offsetOf(Integer.MAX_VALUE));
        } else {
            trailingHeight = 0;
        }
        // The overline, headline and supporting slots all get the same width, the part both side
        // children left over.
        ValueMapper2 overline = (ValueMapper2) ListUtils.firstOrNull(overlineSlot);
        int overlineHeight = overline != null ? ((Number) intrinsicMeasure.invoke(overline, remainingWidth)).intValue() : 0;
        ValueMapper2 headline = (ValueMapper2) ListUtils.firstOrNull(headlineSlot);
        int headlineHeight = headline != null ? ((Number) intrinsicMeasure.invoke(headline, Integer.valueOf(remainingWidth))).intValue() : 0;
        ValueMapper2 supporting = (ValueMapper2) ListUtils.firstOrNull(supportingSlot);
        int supportingHeight = supporting != null ? ((Number) intrinsicMeasure.invoke(supporting, remainingWidth)).intValue() : 0;
        // Supporting text taller than 30 units, converted to pixels, counts as multi-line and
        // alone forces the three-line layout.
        boolean supportingMultiline = supportingHeight > layoutDirectionProvider.unitToPx(UnitUtils.ofInt(30));
        boolean hasOverline = overlineHeight > 0;
        boolean hasSupporting = supportingHeight > 0;
        int lineCount;
        // With both overline and supporting present, or multi-line supporting text, lineCount is
        // 3. With neither it is 1. With exactly one of them it is 2, for example headline plus
        // supporting of one short line.
        if (hasOverline && hasSupporting || supportingMultiline) {
            lineCount = 3;
        } else if (!hasOverline && !hasSupporting) {
            lineCount = 1;
        } else {
            lineCount = 2;
        }
        // The padding passed is per-side padding doubled: 12 * 2 = 24 units for three lines,
        // otherwise 8 * 2 = 16 units, converted to pixels.
        return ListItemComposable.computeHeight(layoutDirectionProvider, leadingHeight, trailingHeight, headlineHeight, overlineHeight, supportingHeight, lineCount,
                layoutDirectionProvider.toPx((lineCount == 3 ? 12.0f : 8.0f) * 2.0f), ConstraintsUtil.create(0, 0, 0, 0, 15));
    }

    /**
     * Works out the width for a given height: every slot is measured with that same height, and
     * the widest of the three text slots sits between the two side children.
     */
    public static int intrinsicWidth(LayoutDirectionProvider layoutDirectionProvider, ArrayList arrayList, int height, TwoArgFunction intrinsicMeasure) {
        List headlineSlot = (List) arrayList.get(0);
        List overlineSlot = (List) arrayList.get(1);
        List supportingSlot = (List) arrayList.get(2);
        List leadingSlot = (List) arrayList.get(3);
        List trailingSlot = (List) arrayList.get(4);
        ValueMapper2 leading = (ValueMapper2) ListUtils.firstOrNull(leadingSlot);
        int leadingWidth = leading != null ? ((Number) intrinsicMeasure.invoke(leading, Integer.valueOf(height))).intValue() : 0;
        ValueMapper2 trailing = (ValueMapper2) ListUtils.firstOrNull(trailingSlot);
        int trailingWidth = trailing != null ? ((Number) intrinsicMeasure.invoke(trailing, Integer.valueOf(height))).intValue() : 0;
        ValueMapper2 headline = (ValueMapper2) ListUtils.firstOrNull(headlineSlot);
        int headlineWidth = headline != null ? ((Number) intrinsicMeasure.invoke(headline, Integer.valueOf(height))).intValue() : 0;
        ValueMapper2 overline = (ValueMapper2) ListUtils.firstOrNull(overlineSlot);
        int overlineWidth = overline != null ? ((Number) intrinsicMeasure.invoke(overline, Integer.valueOf(height))).intValue() : 0;
        ValueMapper2 supporting = (ValueMapper2) ListUtils.firstOrNull(supportingSlot);
        int supportingWidth = supporting != null ? ((Number) intrinsicMeasure.invoke(supporting, Integer.valueOf(height))).intValue() : 0;
        float spacing = ListItemComposable.spacing;
        int horizontalPadding = layoutDirectionProvider.toPx(32.0f);
        long constraints = ConstraintsUtil.create(0, 0, 0, 0, 15);
        // When the constraints built just above report a fixed width, that width is returned in
        // place of the sum.
        if (ConstraintsOps.hasFixedWidth(constraints)) {
            return ConstraintsOps.maxWidth(constraints);
        }
        // Example: if toPx(32) gives 32, leading is 40, the text widths are 100, 80 and 120, and
        // trailing is 24, the result is 32 + 40 + 120 + 24 = 216.
        return horizontalPadding + leadingWidth + Math.max(headlineWidth, Math.max(overlineWidth, supportingWidth)) + trailingWidth;
    }

    /**
     * Uses the same slot order as the intrinsic helpers; each child is measured at most once, and
     * later children get constraints reduced by the space earlier ones took.
     */
    @Override
    public final LayoutResult measure(LayoutMeasureScope measureScope, List list, long constraints) {
        ArrayList arrayList = (ArrayList) list;
        List headlineSlot = (List) arrayList.get(0);
        List overlineSlot = (List) arrayList.get(1);
        List supportingSlot = (List) arrayList.get(2);
        List leadingSlot = (List) arrayList.get(3);
        List trailingSlot = (List) arrayList.get(4);
        // All child constraints derive from this adjusted copy of the incoming constraints, while
        // the final width and height checks still use the original constraints.
        long looseConstraints = ConstraintsOps.copy(constraints, 0, 0, 0, 0, 10);
        float spacing = ListItemComposable.spacing;
        int horizontalPadding = measureScope.toPx(32.0f);
        ValueMapper2 leading = (ValueMapper2) ListUtils.firstOrNull(leadingSlot);
        // The side children's minimum widths, at the incoming maximum height, are used only to
        // estimate the text width for the multi-line test below.
        int leadingMinWidth = leading != null ? leading.minIntrinsicWidth(ConstraintsOps.maxHeight(constraints)) : 0;
        ValueMapper2 trailing = (ValueMapper2) ListUtils.firstOrNull(trailingSlot);
        int trailingMinWidth = trailing != null ? trailing.minIntrinsicWidth(ConstraintsOps.maxHeight(constraints)) : 0;
        // Estimated text width: the loose maximum width minus both side minimum widths and the
        // 32-unit horizontal padding.
        int remainingWidth = ConstraintMath.subtractSafely(ConstraintsOps.maxWidth(looseConstraints), leadingMinWidth + trailingMinWidth + horizontalPadding);
        ValueMapper2 supporting = (ValueMapper2) ListUtils.firstOrNull(supportingSlot);
        // Before any child is measured, this estimate picks the vertical padding for the content
        // constraints; the final line count is decided after measuring.
        boolean supportingMultiline = (supporting != null ? supporting.mapInt(remainingWidth) : 0) > measureScope.unitToPx(UnitUtils.ofInt(30));
        // Here a slot counts as present if it has a child, whereas intrinsicHeight counts it only
        // if its measured height is above 0.
        boolean hasOverline = ListUtils.firstOrNull(overlineSlot) != null;
        boolean hasSupporting = ListUtils.firstOrNull(supportingSlot) != null;
        float verticalPadding = 8.0f;
        // Content constraints are the loose constraints minus the horizontal padding and the total
        // vertical padding, 24 or 16 units.
        long contentConstraints = ConstraintsUtil.offset(-horizontalPadding,
                -measureScope.toPx((hasOverline && hasSupporting || supportingMultiline ? 12.0f : 8.0f) * 2.0f), looseConstraints);
        ValueMapper2 leadingMeasurable = (ValueMapper2) ListUtils.firstOrNull(leadingSlot);
        MeasuredChild leadingChild;
        if (leadingMeasurable != null) {
            // The leading child gets the full content constraints.
            leadingChild = leadingMeasurable.measure(contentConstraints);
        } else {
            leadingChild = null;
        }
        int leadingWidth;
        if (leadingChild != null) {
            leadingWidth = leadingChild.width;
        } else {
            leadingWidth = 0;
        }
        ValueMapper2 trailingMeasurable = (ValueMapper2) ListUtils.firstOrNull(trailingSlot);
        MeasuredChild trailingChild;
        if (trailingMeasurable != null) {
            // The trailing child gets the content constraints narrowed by the leading width.
            trailingChild = trailingMeasurable.measure(ConstraintsUtil.offsetWithMask(-leadingWidth, 0, 2, contentConstraints));
        } else {
            trailingChild = null;
        }
        int sideWidth = leadingWidth + (trailingChild != null ? trailingChild.width : 0);
        ValueMapper2 headlineMeasurable = (ValueMapper2) ListUtils.firstOrNull(headlineSlot);
        MeasuredChild headlineChild;
        if (headlineMeasurable != null) {
            // The headline is narrowed by both side widths together.
            headlineChild = headlineMeasurable.measure(ConstraintsUtil.offsetWithMask(-sideWidth, 0, 2, contentConstraints));
        } else {
            headlineChild = null;
        }
        int headlineHeight;
        if (headlineChild != null) {
            headlineHeight = headlineChild.height;
        } else {
            headlineHeight = 0;
        }
        ValueMapper2 supportingMeasurable = (ValueMapper2) ListUtils.firstOrNull(supportingSlot);
        MeasuredChild supportingChild;
        if (supportingMeasurable != null) {
            // Supporting text is also made shorter by the headline height, so its space is below
            // the headline.
            supportingChild = supportingMeasurable.measure(ConstraintsUtil.offset(-sideWidth, -headlineHeight, contentConstraints));
        } else {
            supportingChild = null;
        }
        int usedHeight = headlineHeight + (supportingChild != null ? supportingChild.height : 0);
        // Supporting text has wrapped when its first and last baselines differ, meaning it laid
        // out on more than one line.
        boolean supportingWrapped = supportingChild != null
                && supportingChild.baselineOf(Baselines.FIRST) != supportingChild.baselineOf(Baselines.LAST);
        ValueMapper2 overlineMeasurable = (ValueMapper2) ListUtils.firstOrNull(overlineSlot);
        MeasuredChild overlineChild;
        if (overlineMeasurable != null) {
            // The overline is measured last, in the height left after the headline and supporting
            // text.
            overlineChild = overlineMeasurable.measure(ConstraintsUtil.offset(-sideWidth, -usedHeight, contentConstraints));
        } else {
            overlineChild = null;
        }
        boolean overlinePlaced = overlineChild != null;
        boolean supportingPlaced = supportingChild != null;
        int lineCount;
        // Same rule as intrinsicHeight, but from the children actually measured, with the baseline
        // test in place of the height estimate.
        if (overlinePlaced && supportingPlaced || supportingWrapped) {
            lineCount = 3;
        } else if (!overlinePlaced && !supportingPlaced) {
            lineCount = 1;
        } else {
            lineCount = 2;
        }
        // Only a three-line row gets 12 units per side; otherwise the initial 8 stays.
        if (lineCount == 3) {
            verticalPadding = 12.0f;
        }
        float verticalPaddingTotal = verticalPadding * 2.0f;
        int leadingPlacedWidth = leadingChild != null ? leadingChild.width : 0;
        int trailingPlacedWidth = trailingChild != null ? trailingChild.width : 0;
        int headlineWidth = headlineChild != null ? headlineChild.width : 0;
        int overlineWidth = overlineChild != null ? overlineChild.width : 0;
        int supportingWidth = supportingChild != null ? supportingChild.width : 0;
        // A fixed incoming width wins. Otherwise the width is padding plus both sides plus the
        // widest text child, the same sum intrinsicWidth uses.
        int width = ConstraintsOps.hasFixedWidth(constraints)
                ? ConstraintsOps.maxWidth(constraints)
                : horizontalPadding + leadingPlacedWidth + Math.max(headlineWidth, Math.max(overlineWidth, supportingWidth)) + trailingPlacedWidth;
        // Missing children count as height 0; computeHeight also gets the line count, the doubled
        // vertical padding in pixels and the original constraints.
        int height = ListItemComposable.computeHeight(measureScope, leadingChild != null ? leadingChild.height : 0, trailingChild != null ? trailingChild.height : 0,
                headlineChild != null ? headlineChild.height : 0, overlineChild != null ? overlineChild.height : 0,
                supportingChild != null ? supportingChild.height : 0, lineCount, measureScope.toPx(verticalPaddingTotal), constraints);
        boolean isThreeLine = lineCount == 3;
        // The start and end paddings of 16 units each add up to the 32 units taken off the width
        // earlier.
        int startPadding = measureScope.toPx(16.0f);
        int endPadding = measureScope.toPx(16.0f);
        int verticalPaddingPx = measureScope.toPx(verticalPadding);
        // The placer gets each measured child (null when absent) plus the paddings and the final
        // size, which it needs to position the children when the layout is placed.
        ListItemPlacer placer = new ListItemPlacer(leadingChild, startPadding, isThreeLine, verticalPaddingPx, headlineChild, overlineChild,
                supportingChild, height, trailingChild, width, endPadding);
        return measureScope.layout(width, height, EmptyAlignmentMap.INSTANCE, placer);
    }
}
