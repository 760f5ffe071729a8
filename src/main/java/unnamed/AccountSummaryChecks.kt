package unnamed

import dev.ipf.marmotkit.AccountSummaryFfi

/**
 * An account that can sign (NetworkHelpers.filterByLabel's `it.isSigningAccount()`): the first
 * commit's AppUtils.isSigningAccount, as SigningAccounts and AccountSummaries hand on to it.
 */
fun AccountSummaryFfi.isSigningAccount(): Boolean = AppUtils.isSigningAccount(this)
