package unnamed

import dev.ipf.marmotkit.AccountSummaryFfi
import dev.ipf.marmotkit.AppGroupMemberIdsFfi
import dev.ipf.marmotkit.CachedIdentityProjectionFfi
import dev.ipf.marmotkit.ChatListRowFfi
import kotlinx.coroutines.CancellationException

/*
 * AccountGroupsLoader's names: an account's groups with their members' ids (the core's groupMemberIdsPage), and the
 * identities of the accounts in them as the core has them cached (cachedIdentityProjections), each under its label.
 */

/** What AccountGroupsLoader.load resolves: the labelled account's id, its groups' member ids, the identities involved. */
data class GroupsResult(
    val accountIdHex: String?,
    val memberGroups: List<AppGroupMemberIdsFfi>,
    val allGroups: List<CachedIdentityProjectionFfi>,
)

/** The app's accounts whose label is [label], ignoring case, in the app's order. */
fun accountsMatchingLabel(label: String, accounts: List<AccountSummaryFfi>): List<AccountSummaryFfi> =
    accounts.filter { it.label.equals(label, ignoreCase = true) }

/** The group ids of [rows], in their order. */
fun groupIdsOf(rows: List<ChatListRowFfi>): List<String> = rows.map { it.groupIdHex }

/**
 * The ids of the members of [groups] other than [accountIdHex] (ignoring case), once each, taking only the groups
 * that [rowOf] finds a chat row for (by the group's id in lower case).
 */
fun memberAccountIdsOf(groups: List<AppGroupMemberIdsFfi>, accountIdHex: String?, rowOf: (String) -> ChatListRowFfi?): List<String> =
    groups.filter { rowOf(it.groupIdHex.lowercase()) != null }
        .flatMap { it.memberIdsHex }
        .filterNot { accountIdHex != null && it.equals(accountIdHex, ignoreCase = true) }
        .distinctBy { it.lowercase() }

/** An identity's label: the one the user gave it here, else its resolved name, else the id asked for. */
val CachedIdentityProjectionFfi.label: String get() = localLabel ?: resolvedName ?: requestedId

/** The identities of the accounts [ids] as the core has them cached. */
suspend fun AccountManager.loadAccountEntries(ids: List<String>): List<CachedIdentityProjectionFfi> =
    if (ids.isEmpty()) emptyList() else runWithSession("WhiteNoise.marmot.cachedIdentityProjections") { it.cachedIdentityProjections(ids) }

/** The same for the members of the groups, read after the accounts'. */
suspend fun AccountManager.loadMemberEntries(ids: List<String>): List<CachedIdentityProjectionFfi> = loadAccountEntries(ids)

/**
 * The member ids of the groups of [rows], as the account labelled [label] reads them (the core's
 * groupMemberIdsPage); none when no account has that label. Reading chosen: the loader calls the result its loaded
 * member groups.
 */
suspend fun AccountManager.removeChatsForIds(label: String, rows: List<ChatListRowFfi>): List<AppGroupMemberIdsFfi> {
    val account = getAccounts().firstOrNull { it.label == label }?.accountIdHex ?: return emptyList()
    if (rows.isEmpty()) return emptyList()
    return runWithSession("WhiteNoise.marmot.groupMemberIdsPage") { it.groupMemberIdsPage(account, groupIdsOf(rows)) }
}

/**
 * Ends the load (a CancellationException) once the contacts have changed since [revision], the count of their
 * changes that the load started at, so that no stale result is handed on.
 */
fun AccountManager.checkRange(revision: Long) {
    if (contactsRevision.longValue != revision) throw CancellationException("contacts changed since revision $revision")
}
