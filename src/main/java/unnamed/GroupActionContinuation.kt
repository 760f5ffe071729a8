package unnamed

import dev.ipf.marmotkit.MarmotInterface
import kotlin.coroutines.Continuation
import unnamed.ChatController
import unnamed.ChatController as GroupSession

// Runs one group call on the Marmot API; opCode picks which call is made for the session's current group.
internal suspend fun groupAction(opCode: Byte, api: MarmotInterface, session: GroupSession, groupKey: String): Any? {
    // The group id is read once, so every branch acts on the group that was current when the call
    // began.
    val groupIdHex = session.currentGroup().groupIdHex
        when (opCode) {
            (0).toByte() -> {
                return api.acknowledgeDisbandFailure(groupKey, groupIdHex)
            }
            (1).toByte() -> {
                return api.declineGroupInvite(groupKey, groupIdHex)
            }
            (2).toByte() -> {
                return api.disbandGroup(groupKey, groupIdHex)
            }
            (3).toByte() -> {
                return api.enableGroupDisbanding(groupKey, groupIdHex)
            }
            (4).toByte() -> {
                return api.groupMlsState(groupKey, groupIdHex)
            }
            (5).toByte() -> {
                return api.groupPushDebugInfo(groupKey, groupIdHex)
            }
            (6).toByte() -> {
                return api.groupMembers(groupKey, groupIdHex)
            }
            (7).toByte() -> {
                return api.leaveGroup(groupKey, groupIdHex)
            }
            (8).toByte() -> {
                return api.leaveGroup(groupKey, groupIdHex)
            }
            (9).toByte() -> {
                return api.groupMembers(groupKey, groupIdHex)
            }
            (10).toByte() -> {
                return api.groupManagementState(groupKey, groupIdHex)
            }
            (11).toByte() -> {
                return api.retryGroupConvergence(groupKey, groupIdHex)
            }
            (12).toByte(), (13).toByte(), (14).toByte() -> {
                return api.selfDemoteAdminDetailed(groupKey, groupIdHex)
            }
            (15).toByte(), (16).toByte() -> {
                return api.clearGroupImage(groupKey, groupIdHex)
            }
        }
        // Every code not matched above, including negative ones and those above 16, updates the
        // avatar URL with all three values null.
        return api.updateGroupAvatarUrl(groupKey, groupIdHex, null, null, null)
}

/**
 * The request over the core that AccountManager.runInBackground runs for a conversation
 * (GroupSendSummaryCoroutine, GroupActionCoroutine2): groupAction's call opCode on the
 * controller's current group, as the account groupKey.
 */
class GroupActionContinuation(
    private val opCode: Byte,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val session: ChatController,
    private val groupKey: String,
) : suspend (MarmotInterface) -> Any? {

    override suspend operator fun invoke(receiver: MarmotInterface): Any? = groupAction(opCode, receiver, session, groupKey)
}

/** The same request under the name GroupAdminCoroutine builds it by (2: disband, 11: retry convergence, 13: step down as admin). */
typealias GroupMessageRequest = GroupActionContinuation
