/*
 * Sends a group member mutation through the account manager's session, then stores the returned
 * group details on the current account.
 */
package unnamed

import dev.ipf.marmotkit.GroupMutationResultFfi

class GroupMemberActionCoroutine(
    private val variant: Byte,
    private val client: AccountManager,
    private val groupId: String,
    private val actorId: String,
    private val memberId: String,
) {
    suspend fun invoke(): Unit? {
        val loggerTag = if (variant == 0.toByte()) {
            "WhiteNoise.marmot.inviteMembers"
        } else {
            "WhiteNoise.marmot.promoteAdmin"
        }
        // Variant 0 sends code 1 under the invite tag, and any other variant sends code 2 under
        // the promote tag.
        val request = MarmotRequest2(groupId, actorId, memberId, null, if (variant == 0.toByte()) 1.toByte() else 2.toByte())
        val ffi = client.runWithSession(loggerTag, request) as GroupMutationResultFfi
        // Returns null when no account is current, after the mutation has already run.
        val account = client.currentAccount ?: return null
        account.updateGroup(groupId, ffi.details)
        return Unit
    }
}
