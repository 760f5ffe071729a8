package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * A lazy list's scroll state under the callers' name (SuspendTaskLambda kinds 2 and 3, ReplaceLoopCoroutine:
 * snapshotFlow over it and scrollToItem).
 */
typealias ChatNavigator = LazyListState
