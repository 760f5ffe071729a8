/*
 * Shared empty placeholders for paged layouts, plus the largest scroll offset a paged layout may
 * reach for a page count, measured along its orientation.
 */
package unnamed;

public abstract class OffsetUtils {
    public static final EmptyResult emptyResult = new EmptyResult();

    public static final PageLayoutInfo emptyLayoutInfo = new PageLayoutInfo(0, 0, 0, 0, 0, 0, ChatWorkManager.brand9, new TaggedAction((byte) 1), ArithmeticGuard.create(EmptyContext.INSTANCE), emptyResult, ConstraintsUtil.create(0, 0, 0, 0, 15));

    // Largest scroll offset for the given number of pages; never negative.
    public static final long maxScrollOffset(PageLayoutInfo layoutInfo, int i) {
        int i2 = layoutInfo.pageSpacing;
        int i3 = layoutInfo.pageSize;
        int i4 = -layoutInfo.startOffset;
        int i5 = layoutInfo.afterPadding;
        // Content length: pages times (spacing plus size), plus padding, minus one spacing since
        // none follows the last page; 3 pages of 100 with spacing 10 and no padding give 320.
        long j = ((long) i * (i2 + i3)) + i4 + i5 - i2;
        // The viewport size packs width in the high 32 bits and height in the low 32; horizontal
        // layouts take the width.
        int viewportSize = (int) (layoutInfo.orientation == Orientation.Horizontal ? layoutInfo.viewportSize() >> 32 : layoutInfo.viewportSize() & 4294967295L);
        // Subtracts the viewport less the clamped snap anchor offset; with 320 above, a 200
        // viewport and anchor offset 0, the result is 120.
        long result = j - (viewportSize - ComposeUtils4.coerceIn(layoutInfo.snapAnchor.offsetFor(viewportSize, i3, i4, i5), 0, viewportSize));
        if (result < 0) {
            return 0L;
        }
        return result;
    }
}
