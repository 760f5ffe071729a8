package unnamed

/**
 * A sync coordinator's network recovery attempt (DispatchingFunction 5 runs it, kind 3, under the
 * "WhiteNoise.recovery.network-attempt" trace): it waits the attempt's back-off ([SyncCoordinator.retryBackoff]),
 * then queues a flush of what is still unsent. The completion (null: a new block) is not kept.
 */
class AndroidAccountDataMigration7(
    private val attempt: Int,
    private val coordinator: SyncCoordinator,
    private val id: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        coordinator.retryBackoff(id, attempt)
        coordinator.scheduleFlush()
        return Unit
    }
}
