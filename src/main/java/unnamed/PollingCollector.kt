package unnamed

/**
 * Emits every non-null value returned by the task to the collector,
 * stopping at the first null value.
 */
internal suspend fun pollingCollector(task: Task3<Any>, collector: Collector) {
    while (true) {
        // A null ends polling; a task that never yields null keeps collecting.
        val result = task()
            ?: return
        collector.emit(result)
    }
}
