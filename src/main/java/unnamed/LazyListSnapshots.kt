package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

/*
 * LazyListState's layout as MessageReadSync reads it: `snapshot()` is the list's current layoutInfo,
 * and its `items` the visible items (each with its key, index and offset).
 */

fun LazyListState.snapshot(): LazyListLayoutInfo = layoutInfo

val LazyListLayoutInfo.items: List<LazyListItemInfo>
    get() = visibleItemsInfo
