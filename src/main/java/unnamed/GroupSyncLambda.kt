/*
 * Collects the hex ids of the given chat groups and asks the account service to invite members for
 * them. On success it sets the result state, and it always clears the busy state afterward.
 */
package unnamed

import androidx.compose.runtime.MutableState as x76

internal class GroupSyncLambda(
    private val service: AccountManager,
    private val accountId: String,
    private val groups: List<ChatListItem>,
    private val resultFlag: x76<Any?>,
    private val busyFlag: x76<Boolean>,
    private val variant: Byte
) : suspend () -> Unit {

    override suspend fun invoke() {
        try {
            val groupIds = groups.map { it.group.groupIdHex }

            val result = service.inviteMembers(accountId, groupIds)

            if (result) {
                // A variant of zero stores false, and any other variant stores
                // ProfileMode.PROFILE.
                if (variant == 0.toByte()) {
                    resultFlag.value = false
                } else {
                    resultFlag.value = ProfileMode.PROFILE
                }
            }
        } finally {
            // This sits in finally, so the busy state is cleared even when the invite call throws
            // or returns false.
            busyFlag.value = false
        }
    }
}
