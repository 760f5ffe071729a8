package unnamed

import dev.ipf.marmotkit.AccountUnreadFfi
import dev.ipf.marmotkit.MarmotInterface

/**
 * The unread message counts of the accounts as the core confirms them (AccountManager.balances:
 * FunctionReferenceAdapter 3, the account selector's `confirmedUnreadCountForAccount`): each snapshot
 * asks the core for its per-account summary, by account id.
 */
class AccountUnreadBalances(private val marmot: () -> MarmotInterface) {
    fun snapshot(): Map<String, AccountUnreadFfi> = marmot().accountUnreadSummary().associateBy { it.accountIdHex }
}

/** An account's confirmed unread count: 0 for an account the summary does not list. */
fun confirmedBalanceOf(unread: AccountUnreadFfi?): ULong = unread?.unreadCount ?: 0UL
