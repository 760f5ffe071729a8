package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * A lazy list's scroll state under the callers' name (SuspendTaskLambda kinds 2 and 3, ReplaceLoopCoroutine:
 * snapshotFlow over it and scrollToItem).
 */
typealias ChatNavigator = LazyListState

/**
 * Whether the list shows the chat [id] (replaceLoop waits for it before it scrolls a switched chat to its start): its
 * rows have been laid out. The previous chat and the scroll wish do not change the answer.
 */
@Suppress("UNUSED_PARAMETER")
fun ChatNavigator.isShowing(id: String, previousId: String?, scrollOnChange: Boolean): Boolean = layoutInfo.totalItemsCount > 0
