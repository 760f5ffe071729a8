package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.lazy.LazyListState

/*
 * PushWakeWorker's names: a list state's reading collected into a state, straight (variant 0) or through
 * FlowCollectorWrapper, which hands on only its true values (variant 1).
 */

/** A list state's reading as pushWake observes it: kind 0 the first visible item's index, else whether the list scrolls. */
@Suppress("FunctionName")
fun ListStateProducer(state: LazyListState, kind: Int): () -> Any? =
    if (kind == 0) { { state.firstVisibleItemIndex } } else { { state.isScrollInProgress } }

/** StateCollector's collecting form (StateCollectorFlow.kt): each value it is handed, by a flow or a runner, put into [state]. */
class StateValueCollector(private val state: MutableState<Any?>) : FlowCollector<Any?>, SuspendableAction {
    override suspend fun emit(value: Any?) {
        state.value = value
    }

    override suspend fun runSuspending(obj: Any?): Any? {
        emit(obj)
        return Unit
    }
}

/** A runner's values collected into [action] (handlePointerInput), as a suspend call. */
suspend fun SuspendingPointerHandler.collect(action: SuspendableAction): Any? = handlePointerInput(action)
