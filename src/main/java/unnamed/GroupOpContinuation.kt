package unnamed

import dev.ipf.marmotkit.GroupDetailsFfi
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.SelfMembershipFfi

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
