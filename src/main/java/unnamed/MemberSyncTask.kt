package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The member picker's effect (ForwardScreenUtils.buildForwardMembers, keyed on the lock, [enabled] and the
 * member ids): while the chat is unlocked and [enabled] is set, the members' profiles are asked for again
 * (AccountManager.refreshMembers), so that their rows show current names and NIP-05 (reading chosen: the
 * flag's caller shows nothing of it beyond the key). The continuation and kind (4) are R8's and not read.
 */
class MemberSyncTask(
    private val unlocked: Boolean,
    private val enabled: Boolean,
    private val memberIds: List<*>,
    private val accountManager: AccountManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (unlocked && enabled) {
            accountManager.refreshMembers(memberIds.filterIsInstance<String>())
        }
    }
}
