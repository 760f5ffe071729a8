package unnamed

/**
 * Closes a runtime session of the native core: the work that marmotStartCoroutine's mode 0 runs on
 * the IO dispatcher, which AccountTasks queues when a runtime failed (FAILED_RUNTIME_CLOSE):
 * MarmotSuspend.kt's shutdownMarmot, under the name the coroutine gives it.
 */
internal suspend fun marmotSuspend(holder: ShutdownRequest) = shutdownMarmot(holder)
