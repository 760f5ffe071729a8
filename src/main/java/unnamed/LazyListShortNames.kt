package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

/*
 * LazyListState's members under the short names that CompositeHandler's list role (the conversation's
 * scroll, ConversationScrollCommand's `controller.scope`) calls them by: `h()` its layoutInfo, `l` the
 * layout's visibleItemsInfo, `m05` a laid-out item with `a` its index and `p` its size (the order of
 * LazyListMeasuredItem's fields: index, ..., key, contentType, animator, constraints, offset, size),
 * `k(index, offset)` animateScrollToItem and `f(index, offset)` scrollToItem (javap, foundation-android
 * 1.10.0; k is the call scrollToPositionAnimated makes, as animateTo is in scrollToPositionWithRetries).
 */

typealias m05 = LazyListItemInfo

fun LazyListState.h(): LazyListLayoutInfo = layoutInfo

val LazyListLayoutInfo.l: List<LazyListItemInfo>
    get() = visibleItemsInfo

val LazyListItemInfo.a: Int
    get() = index

val LazyListItemInfo.p: Int
    get() = size

suspend fun LazyListState.k(index: Int, offset: Int) = animateScrollToItem(index, offset)

suspend fun LazyListState.f(index: Int, offset: Int) = scrollToItem(index, offset)
