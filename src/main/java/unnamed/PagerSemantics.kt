package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation

/**
 * A pager's scroll to page [page] inside its scroll (tz4's scrollToItem, kind 5: a pager's semantics scroll): the
 * pager is scrolled by the pages and the fraction of a page between where it stands and that page, taken within
 * its pages. Kind 6 (ListLayoutAction's tab row scroll) stays out with that file.
 */
class mb1(
    private val state: PagerState,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        val info = state.layoutInfo
        val target = page.coerceIn(0, maxOf(0, state.pageCount - 1))
        scope.scrollBy((target - state.currentPage - state.currentPageOffsetFraction) * (info.pageSize + info.pageSpacing))
    }
}

/** A pager's viewport size as IntSize packs it, width in the high 32 bits and height in the low (tz4's viewport). */
fun pagerViewportSize(state: PagerState): Long {
    val size = state.layoutInfo.viewportSize
    return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
}
