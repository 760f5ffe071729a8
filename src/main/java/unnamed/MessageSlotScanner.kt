/*
 * Tries to bring the list item keyed by messageKey into view and stores the outcome in result. If
 * the item is not laid out, it first scrolls to pageSize at an estimated offset. It then waits up
 * to 750 ms for anchor bounds and either marks the item in view or scrolls by the gap between its
 * top and the viewport start. chatSource is checked again after each suspension, and a false value
 * ends the scan with result unchanged.
 */
package unnamed

import kotlin.math.roundToInt
import kotlinx.coroutines.withTimeoutOrNull
import androidx.compose.foundation.lazy.LazyListState as SessionListener
import unnamed.ConversationScrollCommand as ItemScroller

// File: unnamed/MessageSlotScanner.kt
internal class MessageSlotScanner(
    private val accountSource: SessionListener,
    private val chatSource: () -> Boolean,
    private val scrollIfHidden: () -> Boolean,
    private val maxItems: Int?,
    private val layout: ConversationTtsFollowTarget,
    private val pageSize: Int,
    private val sender: () -> Boolean,
    private val cache: MessageMarker,
    private val mapper: ScrollPolicy,
    private val allowOverlap: Boolean,
    private val result: BooleanHolder,
    private val trigger: () -> Boolean,
    private val messageKey: Any,
) {
    suspend fun scan(scroller: ItemScroller) {
        val layoutInfo = accountSource.layoutInfo
        val viewportSize = layoutInfo.viewportEnd - layoutInfo.viewportStart
        if (!chatSource() || viewportSize <= 0) {
            return
        }
        val visibleItem = layoutInfo.visibleItems.firstOrNull { it.key == messageKey }
        if (visibleItem == null && scrollIfHidden()) {
            // Estimate an offset from the target's relative position before scrolling to it.
            var estimatedOffset = 0
            val progress = maxItems ?: 0
            var count = layout.count
            if (viewportSize > 0) {
                if (count < 1) {
                    count = 1
                }
                // For example, index 3 of count 10 with maxItems 200 gives 3/10*200 = 60. Forcing
                // count to at least 1 keeps the division and the coerceIn range valid.
                estimatedOffset = (layout.index.coerceIn(0, count - 1).toDouble() / count *
                    progress.coerceAtLeast(0)).roundToInt()
            }
            val startOffset = if (estimatedOffset > 0) 0 else estimatedOffset
            if (!scroller.scrollToItem(pageSize, startOffset, sender)) {
                return
            }
        }
        if (!chatSource()) {
            return
        }
        val anchor = withTimeoutOrNull(750L, AnchorBoundsTask(cache, layout, chatSource, null, 25)) ?: return
        val rect = anchor.rect
        if (!chatSource()) {
            return
        }
        val currentInfo = accountSource.layoutInfo
        val viewportStart = currentInfo.viewportStart
        val item = currentInfo.visibleItems.firstOrNull { it.key == messageKey } ?: return
        val originY = anchor.origin.y
        // Subtracting originY and adding viewportStart puts the anchor bounds in the same
        // coordinates as viewportStart and viewportEnd.
        val top = (rect.top - originY).roundToInt() + viewportStart
        val bottom = (rect.bottom - originY).roundToInt() + viewportStart
        val viewportEnd = currentInfo.viewportEnd
        val itemOffset = item.offset
        // A scroll is chosen only for a non-empty viewport and bounds, and only when allowOverlap
        // is set or the bounds cross a viewport edge. For example, top 120, itemOffset 20 and
        // viewportStart 0 give ScrollBy(100).
        val decision = if (viewportEnd > viewportStart && bottom > top &&
            (allowOverlap || top < viewportStart || bottom > viewportEnd)
        ) {
            ScrollBy(top - itemOffset - viewportStart)
        } else {
            InView
        }
        when (decision) {
            InView -> {
                result.value = true
            }
            is ScrollBy -> {
                if (!trigger() || !chatSource()) {
                    return
                }
                result.value = scroller.scrollToItem(pageSize, decision.amount, sender)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
