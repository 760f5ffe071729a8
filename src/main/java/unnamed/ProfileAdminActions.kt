package unnamed

import dev.ipf.marmotkit.AppGroupMemberRecordFfi
import kotlin.coroutines.Continuation

/** Whether [member] is one of the group's [admins] (their accounts' keys, as ChatController.isAdmin reads them). */
fun isAdminMember(admins: List<String>, member: AppGroupMemberRecordFfi): Boolean = member.memberIdHex in admins

/**
 * A member change of the profile sheet's admin rows, run through runAdminAction (applyMemberAction to the Java
 * callers: AdminToggleAction 0 and 1, MultiActionTask 18): kind 0 makes [member] an admin of [group], 1 takes
 * the role from it, any other kind removes it from the group. The completion is the compiled lambda's and is
 * not used.
 */
class RemoveMemberAction(
    private val group: ChatController,
    private val member: AppGroupMemberRecordFfi,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (kind) {
            0.toByte() -> group.grantAdmin(member)
            1.toByte() -> group.revokeAdmin(member)
            else -> group.removeMember(member)
        }
    }
}
