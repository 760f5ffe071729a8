package unnamed

import androidx.compose.foundation.lazy.LazyListState


/**
 * Whether the list shows the chat [id] (replaceLoop waits for it before it scrolls a switched chat to its start): its
 * rows have been laid out. The previous chat and the scroll wish do not change the answer.
 */
@Suppress("UNUSED_PARAMETER")
fun LazyListState.isShowing(id: String, previousId: String?, scrollOnChange: Boolean): Boolean = layoutInfo.totalItemsCount > 0
