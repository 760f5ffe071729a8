package unnamed

import dev.ipf.marmotkit.GroupDetailsFfi
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.SelfMembershipFfi
import kotlin.coroutines.Continuation

suspend fun MarmotInterface.retryGroupConvergence(
    accountKey: String,
    groupId: String,
) =
    retryGroupConvergence(accountKey, groupId)

suspend fun MarmotInterface.groupMembers(
    accountKey: String,
    groupId: String,
) =
    groupMembers(accountKey, groupId)

suspend fun MarmotInterface.groupDetails(
    accountKey: String,
    groupId: String,
): GroupDetailsFfi =
    groupDetails(accountKey, groupId)

suspend fun MarmotInterface.deleteGroupLocal(
    accountKey: String,
    groupId: String,
) =
    deleteGroupLocal(accountKey, groupId)

suspend fun MarmotInterface.groupRoster(
    accountKey: String,
    groupId: String,
) =
    groupRoster(accountKey, groupId)

suspend fun MarmotInterface.acceptGroupInvite(
    accountKey: String,
    groupId: String,
) =
    acceptGroupInvite(accountKey, groupId)

suspend fun MarmotInterface.groupRecoveryStatus(
    accountKey: String,
    groupId: String,
) =
    groupRecoveryStatus(accountKey, groupId)

/**
 * Each call builds a new ChatFeed over a new subscribeGroupState call.
 */
suspend fun MarmotInterface.groupFeed(
    accountKey: String,
    groupId: String,
): ChatFeed =
    ChatFeed(
        subscribeGroupState(accountKey, groupId),
    )

/**
 * Appends the current Unix time in whole seconds, so 12345678 ms gives "ping at 12345".
 */
suspend fun MarmotInterface.sendPing(
    accountKey: String,
    groupId: String,
) =
    sendText(accountKey, groupId, "ping at ${System.currentTimeMillis() / 1000}")

/**
 * Always sets archived to true; nothing here clears it.
 */
suspend fun MarmotInterface.archiveGroup(
    accountKey: String,
    groupId: String,
) =
    setGroupArchived(accountKey, groupId, true)

suspend fun MarmotInterface.searchUsers(
    accountKey: String,
    query: String,
) =
    searchUsers(accountKey, query, 1u, 2u)

/**
 * Any selfMembership value other than MEMBER gives false, and the full group details are fetched
 * just to read this one field.
 */
suspend fun MarmotInterface.isGroupMember(
    accountKey: String,
    groupId: String,
): Boolean =
    groupDetails(accountKey, groupId).group.selfMembership == SelfMembershipFfi.MEMBER

// Creates an unnamed group whose only invited member is the given pubkey.
suspend fun MarmotInterface.createGroupWith(
    accountKey: String,
    memberPubkey: String,
) =
    createGroup(accountKey, "", listOf(memberPubkey), null)

/**
 * One of the group calls above as a request over the core (run by AccountManager.runInBackground):
 * variant n is the file's n-th call, with [first] as its account key and [second] as its group id
 * (or query, or member pubkey). Variant 2 is groupDetails, whose result GroupDetailsLoader reads as
 * GroupDetailsFfi. A null completion, as every caller passes, makes a request not yet started.
 */
class GroupOpContinuation(
    private val first: String?,
    private val second: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Byte,
) : suspend (MarmotInterface) -> Any? {

    override suspend operator fun invoke(receiver: MarmotInterface): Any? {
        val accountKey = first!!
        val key = second!!
        return when (variant.toInt()) {
            0 -> receiver.retryGroupConvergence(accountKey, key)
            1 -> receiver.groupMembers(accountKey, key)
            2 -> receiver.groupDetails(accountKey, key)
            3 -> receiver.deleteGroupLocal(accountKey, key)
            4 -> receiver.groupRoster(accountKey, key)
            5 -> receiver.acceptGroupInvite(accountKey, key)
            6 -> receiver.groupRecoveryStatus(accountKey, key)
            7 -> receiver.groupFeed(accountKey, key)
            8 -> receiver.sendPing(accountKey, key)
            9 -> receiver.archiveGroup(accountKey, key)
            10 -> receiver.searchUsers(accountKey, key)
            11 -> receiver.isGroupMember(accountKey, key)
            else -> receiver.createGroupWith(accountKey, key)
        }
    }
}
