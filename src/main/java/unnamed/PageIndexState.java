/*
 * Mutable paging fields plus a helper that picks the neighbouring item index from a lazy list's
 * visible items.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;

public final class PageIndexState {
    public float offsetFraction;
    public int currentPage;
    public int pageCount;
    public LayoutSnapshot snapshot;
    public boolean reverse;

    /**
     * Forward gives the last visible index + 1, and backward gives the first visible index - 1.
     * With items 4 to 7 visible, that is 8 or 3. With first visible 0, backward yields -1, since
     * nothing clamps it.
     */
    public static int resolveTargetPage(LazyListLayoutInfo state, boolean forward) {
        if (forward) {
            return ((LazyListItemInfo) ListUtils.lastElement(state.getVisibleItemsInfo())).getIndex() + 1;
        }
        return ((LazyListItemInfo) ListUtils.firstElement(state.getVisibleItemsInfo())).getIndex() - 1;
    }
}
