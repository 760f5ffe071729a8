package unnamed

import dev.ipf.marmotkit.MarmotInterface

/**
 * SDK call: react to a message in the group resolved by `currentGroup().groupIdHex`.
 */
internal suspend fun reactToGroupMessage(
    marmotInterface: MarmotInterface,
    userB64: String,
    groupController: ChatController,
    messageIdHex: String,
    emoji: String,
) = run {
    // The group id is read when the call runs rather than passed in, so the reaction targets
    // whichever group is current at that moment.
    val groupIdHex = groupController.currentGroup().groupIdHex
    marmotInterface.reactToMessage(userB64, groupIdHex, messageIdHex, emoji)
}

/**
 * SDK call: edit a previously-sent message in a marmot group.
 */
internal suspend fun editGroupMessage(
    marmotInterface: MarmotInterface,
    userB64: String,
    groupController: ChatController,
    originalMessageIdHex: String,
    newText: String,
) = run {
    // Resolved at call time, like the other requests in this file.
    val groupIdHex = groupController.currentGroup().groupIdHex
    marmotInterface.editMessage(userB64, groupIdHex, originalMessageIdHex, newText)
}

/**
 * SDK call: update the marmot group's profile.
 */
internal suspend fun updateGroupProfile(
    marmotInterface: MarmotInterface,
    userB64: String,
    groupController: ChatController,
    name: String,
    description: String,
) = run {
    // The profile update likewise goes to the group that is current when this runs.
    val groupIdHex = groupController.currentGroup().groupIdHex
    marmotInterface.updateGroupProfile(userB64, groupIdHex, name, description)
}
