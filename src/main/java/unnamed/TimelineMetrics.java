/*
 * Gives a single set of scroll metrics over either a list state (mode 0) or a pager model (any
 * other mode). The metrics are the first index, the index of the last laid-out page, the first
 * item's offset, a pixel offset for a target index, and scrolling to a target. Each method
 * switches on the mode and casts builder to match it, so a builder of the wrong kind causes a
 * ClassCastException. calculate only forwards to the delegate.
 */
package unnamed;

import java.util.List;

public final class TimelineMetrics implements OffsetCalculator {
    public final byte mode;
    public final ScrollStateSource builder;
    public final OffsetCalculator delegate;

    public TimelineMetrics(OffsetCalculator delegate, ScrollStateSource builder, byte mode) {
        this.mode = mode;
        this.builder = builder;
        this.delegate = delegate;
    }

    @Override
    public final float calculate(float input) {
        return this.delegate.calculate(input);
    }

    public final int offsetForIndex(int offset) {
        ScrollStateSource builder = this.builder;
        switch (this.mode) {
            case 0: {
                PageState listState = ((ListState)builder).layoutInfo();
                // When nothing is laid out, every index gets offset 0.
                if (listState.pages.isEmpty()) {
                    return 0;
                } else {
                    int fixedCount = this.firstIndex();
                    // Between firstIndex and the last laid-out index inclusive, the exact offset
                    // comes from the page with that index. An index in that range with no matching
                    // page gives 0.
                    if (offset <= this.firstKey() && fixedCount <= offset) {
                        List pages = listState.pages;
                        Object localPage = null;
                        for (Object element : pages) {
                            if (((PageInfo)element).index == offset) {
                                localPage = element;
                                break;
                            }
                        }
                        PageInfo pageInfo = (PageInfo)localPage;
                        return pageInfo == null ? 0 : pageInfo.offset;
                    } else {
                        // Estimate the offset of an item outside the visible range from the average spacing
                        int averageSpacing = LayoutUtils2.averageSpacing(listState);
                        // Example: firstIndex 10, averageSpacing 50, trailingCount 20 and offset
                        // 13 give (13−10)·50−20 = 130. Indices before the first one give negative
                        // results.
                        int result = (offset - this.firstIndex()) * averageSpacing - this.trailingCount();
                        return result;
                    }
                }
            }
            default: {
                PagerModel layoutProperty = (PagerModel)builder;
                // The number of whole pages between the target index and the current page. For
                // example, target 5 with current page 3 gives 2.
                int firstNearest = offset - ((Counter2)layoutProperty.scrollPosition.currentPage).intValue();
                // The current page's fractional offset is subtracted. With 2 pages, pageSize 100
                // and currentPageOffset 0.25, the distance is 200−25 = 175 px before rounding.
                int visiblePageOffsetPx = NotificationUiHelpers.roundFloatSafe(firstNearest * layoutProperty.pageSize() - ((Filter)layoutProperty.scrollPosition.currentPageOffset).value() * layoutProperty.pageSize() + 0F);
                // Adds the base offset, clamps the sum to [minScrollOffset, maxScrollOffset] and
                // then subtracts the base again. The returned distance therefore never moves past
                // either scroll bound.
                return (int) (ComposeMath.clampLong(PagerOffsets.baseOffset(layoutProperty) + visiblePageOffsetPx, layoutProperty.minScrollOffset, layoutProperty.maxScrollOffset) - PagerOffsets.baseOffset(layoutProperty));
            }
        }
    }

    public final int firstIndex() {
        ScrollStateSource builder = this.builder;
        switch (this.mode) {
            case 0:
                return ((Counter2)((ListState)builder).position.index).intValue();
            default:
                return ((PagerModel)builder).firstPage;
        }
    }

    public final int firstKey() {
        ScrollStateSource builder = this.builder;
        switch (this.mode) {
            case 0: {
                // Takes the last laid-out page, not the first; an empty layout gives 0.
                PageInfo firstKey = (PageInfo)ListUtils.lastOrNull(((ListState)builder).layoutInfo().pages);
                return firstKey == null ? 0 : firstKey.index;
            }
            default:
                return ((LazyMeasuredItem)ListUtils.last(((PagerModel)builder).pagerLayoutInfo().visiblePages)).index;
        }
    }

    public final void scrollTo(int p1, int target) {
        ScrollStateSource builder = this.builder;
        switch (this.mode) {
            case 0: {
                ListState listState = (ListState)builder;
                listState.scrollToItem(p1, target, true);
                return;
            }
            default: {
                PagerModel m = (PagerModel)builder;
                float targetPage = m.pageSize();
                // Converts the pixel target into a fraction of a page, so target 50 with pageSize
                // 200 gives 0.25. A page size of zero passes 0 instead of an infinite or NaN
                // fraction.
                m.requestScroll(p1, targetPage != 0.0F ? target / targetPage : 0.0F, true);
                return;
            }
        }
    }

    public final int trailingCount() {
        ScrollStateSource builder = this.builder;
        switch (this.mode) {
            case 0:
                // In list mode this is the scroll offset of the first visible item, which
                // offsetForIndex subtracts when it estimates positions.
                return ((Counter2)((ListState)builder).position.offset).intValue();
            default:
                return ((PagerModel)builder).firstPageOffset;
        }
    }
}
