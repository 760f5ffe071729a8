package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingCommand as LifecycleEvent

/**
 * Emits START while there are subscribers; otherwise emits STOP (when a reset delay
 * is set), waits for that delay and then resets the replay cache.
 */
class ReplayCacheResetter(
    private val replayCache: ReplayCache,
) {
    suspend fun reset(sequence: SuspendableAction, count: Int) {
        val resetDelay = replayCache.resetDelay
        if (count > 0) {
            sequence.runSuspending(LifecycleEvent.START)
        } else {
            // Yields once before stopping, so a resubscription that is already queued can run
            // first.
            delay(0L)
            // With a zero reset delay, STOP is skipped and the replay cache resets at once.
            if (resetDelay > 0L) {
                sequence.runSuspending(LifecycleEvent.STOP)
                delay(resetDelay)
            }
            sequence.runSuspending(LifecycleEvent.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
