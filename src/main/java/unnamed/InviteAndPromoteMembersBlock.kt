package unnamed

import kotlin.coroutines.Continuation

/**
 * The suspend lambda `{ inviteAndPromoteMembers(controller, groupIdHex, inviteSent, adminMembers, otherMembers) }`
 * under the class name BackgroundWorkCoroutine2 kind 2 builds it by, the change it hands to the app state's
 * saveAccountCredential (as AdminRoleChangeCoroutine is the admin change's). The last value is the compiled
 * lambda's completion and is not read.
 */
class InviteAndPromoteMembers(
    private val controller: ChatController,
    private val groupIdHex: String,
    private val inviteSent: BooleanHolder,
    private val adminMembers: List<String>,
    private val otherMembers: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> GroupResult2 {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): GroupResult2 =
        inviteAndPromoteMembers(controller, groupIdHex, inviteSent, adminMembers, otherMembers as List<String>)
}
