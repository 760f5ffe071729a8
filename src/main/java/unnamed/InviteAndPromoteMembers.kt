package unnamed

import dev.ipf.marmotkit.GroupDetailsFfi
import dev.ipf.marmotkit.GroupMutationResultFfi

/**
 * Invites [otherMembers] to the group and promotes every member of
 * [adminMembers], absorbing the returned group details after each mutation.
 *
 * Returns [GroupResult2.ROSTER_CHANGED] without writing anything when the
 * controller is not active, otherwise [GroupResult2.COMMITTED].
 */
internal suspend fun inviteAndPromoteMembers(
    controller: ChatController,
    groupIdHex: String,
    inviteSent: BooleanHolder,
    adminMembers: List<String>,
    otherMembers: List<String>,
): GroupResult2 {
    if (!controller.isActive()) {
        return GroupResult2.ROSTER_CHANGED
    }
    val inviteResult: GroupMutationResultFfi = controller.marmot.call("WhiteNoise.marmot.inviteMembers") { marmotInterface ->
        marmotInterface.inviteMembersDetailed(controller.userB64, groupIdHex, otherMembers)
    }
    val details: GroupDetailsFfi = inviteResult.details
    controller.absorbGroupDetails(groupIdHex, details)
    // This is set before any promotion, so if a later promoteAdmin call throws, the caller still
    // sees that the invite went through.
    inviteSent.value = true
    // Promotions run one at a time; a failure stops the loop with earlier promotions already
    // absorbed.
    for (admin in adminMembers) {
        val promoteResult: GroupMutationResultFfi = controller.marmot.call("WhiteNoise.marmot.promoteAdmin") { marmotInterface ->
            marmotInterface.promoteAdminDetailed(controller.userB64, groupIdHex, admin)
        }
        val promotedDetails: GroupDetailsFfi = promoteResult.details
        controller.absorbGroupDetails(groupIdHex, promotedDetails)
    }
    return GroupResult2.COMMITTED
}
