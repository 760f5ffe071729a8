package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The share screen's effect for direct chats whose other member is not known yet (kind 26,
 * ShareScreenUi.ShareScreen, keyed on the label and those chats' group ids): their rows are read again from
 * the core, through the session they came from when it is another account's (ShareState.source), else
 * into the active account's chat list (AccountManager.refreshGroups), so that a row that now names its
 * members gives the sheet their names.
 */
class gs5(
    @JvmField val state: ShareState,
    @JvmField val groupIds: List<String>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        check(kind == 26.toByte()) { "gs5: unknown kind $kind" }
        @Suppress("UNCHECKED_CAST")
        return suspend { reload() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun reload() {
        if (groupIds.isEmpty()) return
        val session = state.source as? ChatRepository
        if (session == null) {
            state.manager.refreshGroups(groupIds, false)
        } else {
            groupIds.forEach { session.fetch(it) }
        }
    }
}
