package unnamed

import dev.ipf.marmotkit.GroupMutationResultFfi
import dev.ipf.marmotkit.MarmotInterface
import kotlin.coroutines.Continuation

/**
 * The core's change of a member's admin role, as the conversation's reading account: kind 5 promotes the
 * member, kind 6 demotes them (the two kinds AdminRoleChangeCoroutine gives; its dispatcher runs it under
 * "WhiteNoise.marmot.promoteAdmin" or "WhiteNoise.marmot.demoteAdmin"). The continuation is the caller's
 * frame shape and is not kept.
 */
class PromoteAdminAction(
    private val kind: Byte,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val store: CacheStore,
    private val groupId: String,
    private val memberPubkey: String,
) : suspend (MarmotInterface) -> GroupMutationResultFfi {
    override suspend fun invoke(api: MarmotInterface): GroupMutationResultFfi =
        if (kind == 5.toByte()) promoteAdminRequest(api, store.userB64, groupId, memberPubkey)
        else api.demoteAdminDetailed(store.userB64, groupId, memberPubkey)
}
