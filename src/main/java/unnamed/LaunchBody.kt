package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * What LaunchAction launches in the controller's scope for a group id given as a number: kind 2 reads
 * the group's record (the one read before, if any: ChatController.loadByGroupId), kind 3 reads it from
 * the core again (lookupRecord with refresh).
 */
class LaunchBody(
    private val host: ViewModelHost,
    private val requestId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = host.viewModel
        suspendCoroutineUninterceptedOrReturn<Any?> {
            if (kind.toInt() == 2) controller.loadByGroupId(requestId, it)
            else controller.lookupRecord(it, "%016x".format(requestId), null, true)
        }
    }
}
