package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/*
 * The names that MarmotSuspendLambda's kinds 12 (a list's rows followed into its controller) and 13 (a state's value
 * scrolled by inside a scroll) call.
 */

/** What a list shows (kind 12): its rows' source, [adapter] (a [Flow]). */
class ListInputs(@JvmField val adapter: Any?)


/** A list's setup (kind 12): the key its row count is kept under and the scroll state its rows are laid out in. */
class ListConfig(@JvmField val key: String, @JvmField val layout: LazyListState)

/**
 * Kind 12's count callbacks on a new row list: kind 2 puts the rows' count under the config's key (the controller's
 * counts, published in its tracked state as MultiStepFunction 21 does); kind 3, once the rows end, drops the key.
 */
class ConfigCallback(private val config: ListConfig, private val controller: ListController, private val kind: Int) : (List<*>) -> Unit {
    override fun invoke(rows: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val tracked = controller.trackedState as kotlinx.coroutines.flow.MutableStateFlow<Map<String, Any?>>
        if (kind == 2) {
            controller.counts[config.key] = rows.size
            Tracking.update(tracked, config.key, CountUpdate(rows.size, 6))
        } else {
            controller.counts.remove(config.key)
            tracked.value = LinkedHashMap(tracked.value).apply { remove(config.key) }
        }
    }
}

/** Kind 12's rows callback (kind 1): each linked row's anchor is bound to the controller's list state (MultiStepFunction 20). */
@Suppress("UNUSED_PARAMETER")
class InputsCallback(private val inputs: ListInputs, private val controller: ListController, kind: Int) : (List<*>) -> Unit {
    override fun invoke(rows: List<*>) {
        for (row in rows) {
            if (row is LinkedRow) Tracking.bind(row.anchor, controller.listState)
        }
    }
}

/**
 * Kind 12's steps around the rows: kind 0, before the first rows, hands the config's layout to the controller as its
 * list state; kind 1, after each new row list, takes the list back to its first row when it was scrolled past the end.
 */
class ConfigTask(
    private val config: ListConfig,
    private val controller: ListController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind == 0) {
            controller.listState = config.layout
        } else if (config.layout.firstVisibleItemIndex >= config.layout.layoutInfo.totalItemsCount) {
            config.layout.scrollToItem(0)
        }
    }
}

/** Kind 12's end of a load (kind 10): the controller's running load is cleared unless a newer one replaced it. */
@Suppress("UNUSED_PARAMETER")
class ConfigAction(private val config: ListConfig, private val controller: ListController, kind: Int) : (RunningTask) -> Unit {
    override fun invoke(task: RunningTask) {
        if (controller.activeTask === task) controller.activeTask = null
    }
}

object ListBinder {
    /**
     * Follows [source] into [controller] until it ends (kind 12, with its frame): [prepare] first; then each new row
     * list is a load that replaces the one running ([ListController.activeTask]): the rows go to [onCount] and
     * [onRows], [settle] runs after them, and [onLoadEnd] is told when the load ends. When the rows end, [onReset]
     * gets the last of them.
     */
    @JvmStatic
    fun bind(
        controller: ListController,
        source: Flow<List<*>>,
        onCount: (List<*>) -> Unit,
        onRows: (List<*>) -> Unit,
        onReset: (List<*>) -> Unit,
        prepare: suspend () -> Unit,
        @Suppress("UNUSED_PARAMETER") layout: LazyListState,
        settle: suspend () -> Unit,
        onLoadEnd: (RunningTask) -> Unit,
        continuation: Continuation<Any?>,
    ): Any? = suspend {
        coroutineScope {
            prepare()
            var last: List<*> = emptyList<Any?>()
            source.collect { rows ->
                last = rows
                controller.activeTask?.job?.cancel()
                val job = launch {
                    onCount(rows)
                    onRows(rows)
                    settle()
                }
                val task = RunningTask(job)
                controller.activeTask = task
                job.invokeOnCompletion { onLoadEnd(task) }
            }
            onReset(last)
        }
    }.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * A state as kind 13 reads and writes it: the source's value read by its snapshot flow (kind 15), the sink written
 * with what each scroll consumed (kind 16).
 */
class StateAccess(private val state: MutableState<Any?>) : () -> Any?, FlowCollector<Any?> {
    override fun invoke(): Any? = state.value

    override suspend fun emit(value: Any?) {
        state.value = value
    }
}

@Suppress("UNUSED_PARAMETER")
fun StateReader(state: MutableState<Any?>, kind: Int): StateAccess = StateAccess(state)

object FlowCollectors {
    /**
     * Kind 13, with its frame: each distance that [flow] gives is scrolled by inside [target] (a scroll under way), and
     * what the scroll consumed goes to [collector]; ends when the flow does.
     */
    @JvmStatic
    fun collect(flow: Flow<*>, target: ScrollScope, collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
        suspend {
            flow.collect { distance -> collector.emit(target.scrollBy(distance as Float)) }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
