package unnamed

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

/**
 * The names ValueSyncLoop calls for its per-frame edge scroll. The loop's `keys` is the message
 * cache: refreshMentionSuggestions takes it in the place where ScaleUpdateCallback hands on its
 * MessageCache.
 */
typealias SuggestionKeys = MessageCache

/** The edge scroll step for the pointer's place in the list: ListUtils.autoScrollAmount under another name. */
fun edgeScrollAmount(position: Float, height: Float, edge: Float, max: Float): Float =
    ListUtils.autoScrollAmount(position, height, edge, max)

/** Scrolls the list by [amount] pixels, as SmoothValueAnimator scrolls its list; the amount consumed. */
suspend fun scrollListBy(state: LazyListState, amount: Float): Float = state.scrollBy(amount)
