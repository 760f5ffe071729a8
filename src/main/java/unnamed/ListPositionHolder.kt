package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * A list's scroll position as ConversationScrollCommand reads it (foundation keeps the real one,
 * LazyListScrollPosition, internal): [counter] holds the index of the first visible item.
 */
class ListPositionHolder(@JvmField val counter: MutableIntState)

/** The list's current position: the first visible item's index, read now. */
val LazyListState.positionHolder: ListPositionHolder
    get() = ListPositionHolder(mutableIntStateOf(firstVisibleItemIndex))
