package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits every non-null value returned by the task to the collector,
 * stopping at the first null value.
 */
internal suspend fun pollingCollector(task: Function0<Any?>, collector: FlowCollector<Any>) {
    while (true) {
        // A null ends polling; a task that never yields null keeps collecting.
        val result = task()
            ?: return
        collector.emit(result)
    }
}
