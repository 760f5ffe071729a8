package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/*
 * MultiTaskCoroutine 6's names: a pending scroll to a message entry, dropped once the list has settled (and a frame
 * passed) on another entry. MultiTaskCoroutine.kt imports MessageEntry2 as Entry
 * (the name stands for other shapes in DispatchingCallback, DispatchFunction2 and SuspendBlock).
 */


/** The message entry a pending scroll goes to: the value it holds. */
val PendingEntry.entry: MessageEntry2 get() = value as MessageEntry2

/** A list state's reading as MultiTaskCoroutine 6 observes it (kind 15: whether the list is scrolling). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun StateReader(state: LazyListState, kind: Int): () -> Boolean = { state.isScrollInProgress }

/** A flow's values that a kind lets through (5: false, the list no longer scrolling). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FlowFilter(flow: Flow<*>, kind: Int): Flow<Any?> = flow.filter { it == false }
