package unnamed

import dev.ipf.marmotkit.MarmotInterface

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
