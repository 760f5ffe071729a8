package unnamed

import dev.ipf.marmotkit.GroupMemberDetailsFfi
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The mention search's member lookup (MultiTaskCoroutine kind 3, within its 1 s limit): the
 * group's members, through the core, whose display name holds [lowered] (the query folded with
 * Locale.ROOT) or whose npub holds [query]. Called as a suspend block (receiver, continuation).
 */
class MemberSearchTask(
    private val manager: AccountManager,
    private val accountId: String,
    private val groupIdHex: String,
    private val query: String,
    private val lowered: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private suspend fun search(): List<GroupMemberDetailsFfi> =
        manager.runInBackground { it.groupMembers(accountId, groupIdHex) }.filter { member ->
            member.displayName?.lowercase(Locale.ROOT)?.contains(lowered) == true || member.npub.contains(query)
        }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { search() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<List<GroupMemberDetailsFfi>>)
}
