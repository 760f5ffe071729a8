package unnamed

import dev.ipf.marmotkit.MarmotInterface
import kotlin.coroutines.Continuation

/**
 * SDK call: send a text message to a marmot group.
 */
internal suspend fun sendTextMessage(
    marmotInterface: MarmotInterface,
    userB64: String,
    groupIdHex: String,
    text: String,
) = marmotInterface.sendText(userB64, groupIdHex, text)

/**
 * SDK call: detailed invite of a single member to a marmot group.
 */
internal suspend fun inviteMembersRequest(
    marmotInterface: MarmotInterface,
    userB64: String,
    groupIdHex: String,
    memberB64: String,
) = marmotInterface.inviteMembersDetailed(userB64, groupIdHex, listOf(memberB64))

/**
 * SDK call: detailed promotion of a member to admin.
 */
internal suspend fun promoteAdminRequest(
    marmotInterface: MarmotInterface,
    userB64: String,
    groupIdHex: String,
    memberB64: String,
) = marmotInterface.promoteAdminDetailed(userB64, groupIdHex, memberB64)

/**
 * The member request over the core that GroupMemberActionCoroutine hands to runWithSession: kind 1
 * invites [memberId] into the group [groupId] as the account [accountId] (inviteMembersRequest), any
 * other kind promotes the member to admin (promoteAdminRequest). The completion is the compiled
 * lambda's and is not used.
 */
class MarmotRequest2(
    private val groupId: String,
    private val accountId: String,
    private val memberId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (MarmotInterface) -> Any? {

    override suspend operator fun invoke(marmotInterface: MarmotInterface): Any? =
        if (kind == 1.toByte()) inviteMembersRequest(marmotInterface, accountId, groupId, memberId)
        else promoteAdminRequest(marmotInterface, accountId, groupId, memberId)
}
