package unnamed

import dev.ipf.marmotkit.AccountSummaryFfi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

// The names AccountSummaryLoader (one account of a list loaded at a time under a permit) calls.

/** An account's row in an account list, kept under its label: its summary and its unread count. */
class LabelEntry(@JvmField val summary: AccountSummaryFfi, val unreadCount: ULong)

/** An account loaded for the list: its row now, and whether it differs from the row its label held before. */
class AccountResult(@JvmField val entry: LabelEntry, @JvmField val changed: Boolean)

/**
 * Account [summary]'s row: its unread count as already read ([known], the core's ULong; the loader's map types it
 * as ColorComparison, the converters' name for ULong), else the core's account unread summary read under one of
 * [permits]; [previous] is the row its label held, which tells whether the row changed.
 */
suspend fun AccountRepository.loadAccountSummary(
    summary: AccountSummaryFfi,
    known: Any?,
    previous: LabelEntry?,
    permits: Semaphore,
): AccountResult {
    val unread = known as? ULong ?: permits.withPermit {
        withContext(Dispatchers.IO) {
            marmot.accountUnreadSummary().firstOrNull { it.accountIdHex == summary.accountIdHex }?.unreadCount ?: 0uL
        }
    }
    val entry = LabelEntry(summary, unread)
    return AccountResult(entry, previous == null || previous.summary != summary || previous.unreadCount != unread)
}
