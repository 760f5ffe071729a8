package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

/**
 * The sync that SyncStateMachine.launchSync starts: it waits for the account session's catch-up; a catch-up that
 * completes makes the attempt of [snapshot] Ready (restore), a failed one ends it Idle (updateState). The machine
 * takes either only while the attempt is still its current one.
 */
class ChatListSyncTask(
    private val session: MediaSendOperation,
    private val machine: SyncStateMachine,
    private val snapshot: SyncAttemptSnapshot,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val caughtUp = try {
            session.await()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
        if (caughtUp) {
            machine.restore(snapshot.withPhase(SyncPhase.Ready))
        } else {
            machine.updateState(snapshot.withPhase(SyncPhase.Idle))
        }
    }
}
