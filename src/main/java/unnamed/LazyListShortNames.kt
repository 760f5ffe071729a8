package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

/*
 * LazyListState's members under the short names that CompositeHandler's list role (the conversation's
 * scroll, ConversationScrollCommand's `controller.scope`) calls them by: `h()` its layoutInfo, `l` the
 * layout's visibleItemsInfo, `m05` a laid-out item with `a` its index and `p` its size (as the first
 * commit's ChatAppUtils.updateDropTarget reads LazyListItemInfo: `k` its key, `o` its start, `o + p` its end),
 * `k(index, offset)` animateTo and `f(index, offset)` snapTo (LazyListScrolls.kt; k is the call
 * scrollToPositionAnimated makes, as animateTo is in scrollToPositionWithRetries).
 */


fun LazyListState.h(): LazyListLayoutInfo = layoutInfo

val LazyListLayoutInfo.l: List<LazyListItemInfo>
    get() = visibleItemsInfo

val LazyListItemInfo.a: Int
    get() = index

val LazyListItemInfo.p: Int
    get() = size

suspend fun LazyListState.k(index: Int, offset: Int) = animateTo(index, offset)

suspend fun LazyListState.f(index: Int, offset: Int) = snapTo(index, offset)

/*
 * The names ComposeUtils.shouldRetry (the conversation's "keep loading older pages" test, which
 * DispatchAction hands its LazyListState) reads the list state by; the layout's visibleItems,
 * viewportStart and viewportEnd are in LazyListLayoutInfos.kt.
 */

/**
 * Whether the list can still scroll towards higher indices: the test compares the last visible item
 * with the target index and the viewport's end, so the direction is the forward one.
 */
fun LazyListState.canScroll(): Boolean = canScrollForward

fun LazyListState.layoutInfo(): LazyListLayoutInfo = layoutInfo

