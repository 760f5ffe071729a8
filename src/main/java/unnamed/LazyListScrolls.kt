package unnamed

import androidx.compose.foundation.lazy.LazyListState

/*
 * LazyListState's scrolls as ConversationScrollCommand names them: `animateTo(index, offset)` is the
 * list's animateScrollToItem, `snapTo(index, offset)` its scrollToItem.
 */

suspend fun LazyListState.animateTo(index: Int, offset: Int) = animateScrollToItem(index, offset)

suspend fun LazyListState.snapTo(index: Int, offset: Int) = scrollToItem(index, offset)
