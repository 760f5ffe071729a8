package unnamed

import dev.ipf.marmotkit.MarmotInterface
import kotlin.coroutines.Continuation

/**
 * The room task that TimelineMessageResolver has the account repository run before it reads a message's timeline
 * again: the core retries the convergence of group [roomId] for account [sessionKey], so that a message it has
 * published since shows with its source id. Made as a compiled suspend lambda is (a completion slot and a kind, both
 * left at null and 0 by its one caller).
 */
@Suppress("UNUSED_PARAMETER")
class RoomSessionAction(
    private val sessionKey: String,
    private val roomId: String,
    completion: Continuation<Any?>?,
    kind: Int,
) : suspend (MarmotInterface) -> Any? {
    override suspend fun invoke(marmot: MarmotInterface): Any? = marmot.retryGroupConvergence(sessionKey, roomId)
}
