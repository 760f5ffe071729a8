/*
 * Finds the id of the first account whose label equals accountLabel. When members are wanted, it
 * takes up to three accounts matching the label and starts loading their entries in the
 * background. Meanwhile it takes the member groups that removeChatsForIds returns and loads
 * entries for the other accounts in those groups. It then merges both sets of entries.
 * checkRange(revision) runs after each stage.
 */
package unnamed

import dev.ipf.marmotkit.ChatListRowFfi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Resolves the account labelled [accountLabel] together with its group memberships and
 * the entries of the accounts involved in them.
 */
class AccountGroupsLoader(
    private val store: AppStore,
    private val includeMembers: Boolean,
    private val accountLabel: String,
    private val chatRows: ArrayList<ChatListRowFfi>,
    private val revision: Long,
) {
    suspend fun load(scope: CoroutineScope): GroupsResult {
        // Null when no account has exactly this label. The id is still returned in every case.
        val accountIdHex = store
            .getAccounts()
            .find { it.label == accountLabel }
            ?.accountIdHex
        // Without members, nothing else is loaded and both lists come back empty.
        if (!includeMembers) {
            return GroupsResult(accountIdHex = accountIdHex, memberGroups = emptyList(), allGroups = emptyList())
        }

        // take(3) caps the ids at three, in the order accountsMatchingLabel returns them.
        val memberAccountIds = accountsMatchingLabel(accountLabel, store.getAccounts())
            .asSequence()
            .take(3)
            .map { it.accountIdHex }
            .toList()
        // Ids that differ only in case collapse to the first spelling.
        val uniqueMemberAccountIds = (emptyList<String>() + memberAccountIds)
            .distinctBy { it.lowercase() }
        // This runs at the same time as the removal and extra loads below, and is awaited only
        // near the end.
        val groupsDeferred = scope.async {
            store.loadAccountEntries(uniqueMemberAccountIds)
        }

        val loadedMemberGroups = store.removeChatsForIds(accountLabel, chatRows)
        store.checkRange(revision)

        val chatGroupIds = groupIdsOf(chatRows)
        val memberGroupsByIdHex = loadedMemberGroups.asSequence().map { it.groupIdHex.lowercase() }.toSet()
        // Walks the chat row ids against the loaded member groups; the outcome is not used.
        chatGroupIds.all { it.lowercase() in memberGroupsByIdHex }

        val chatRowsByIdHex = chatRows.associateBy { it.groupIdHex.lowercase() }
        // Ids already in uniqueMemberAccountIds are dropped, compared in lowercase, so they are
        // not loaded twice.
        val loadedExtraGroups = memberAccountIdsOf(loadedMemberGroups, accountIdHex) { chatRowsByIdHex[it] }
            .filterNot { it.lowercase() in uniqueMemberAccountIds.asSequence().map { id -> id.lowercase() }.toSet() }
        val extraEntries = coroutineScope {
            store.loadMemberEntries(loadedExtraGroups)
        }
        store.checkRange(revision)

        val deferredEntries = groupsDeferred.await()
        store.checkRange(revision)
        // extraEntries come first, so when two labels match ignoring case, the extra entry is the
        // one kept.
        val allGroups = (extraEntries + deferredEntries)
            .distinctBy { it.label.lowercase() }
        return GroupsResult(
            accountIdHex = accountIdHex,
            memberGroups = loadedMemberGroups,
            allGroups = allGroups,
        )
    }
}
