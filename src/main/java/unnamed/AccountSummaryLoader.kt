/*
 * Runs one account-summary load through the repository, bracketed by dispatchNext and close on
 * scope; the profile and label entry are looked up by the summary's account id hex and label, null
 * when absent.
 */
package unnamed

import dev.ipf.marmotkit.AccountSummaryFfi
import kotlinx.coroutines.sync.Semaphore as LimitedDispatcher

class AccountSummaryLoader(private val scope: LimitedDispatcher, private val repository: AccountRepository, private val summary: AccountSummaryFfi, private val accountIdToProfile: Map<String, ColorComparison>?, private val labelToEntry: LinkedHashMap<String, LabelEntry>, private val resultsScope: LimitedDispatcher) {
    suspend operator fun invoke(): AccountResult {
        scope.dispatchNext()
        return try {
            repository.loadAccountSummary(summary, accountIdToProfile?.get(summary.accountIdHex), labelToEntry[summary.label], resultsScope)
        } finally {
            // In finally, so close also runs when the load throws.
            scope.close()
        }
    }
}
