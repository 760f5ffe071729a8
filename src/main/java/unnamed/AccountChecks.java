package unnamed;

import dev.ipf.marmotkit.AccountSummaryFfi;

/**
 * Account checks under the name the forward draft's restore calls them (ResumableLambda 15); the
 * check itself is AccountLookup's.
 */
public final class AccountChecks {
    private AccountChecks() {
    }

    /** Whether the account id names one of the accounts the app state holds. */
    public static boolean hasAccount(AccountManager accountManager, String accountIdHex) {
        return AccountLookup.hasAccount(accountManager, accountIdHex);
    }

    /**
     * Whether one of the app state's signing accounts carries the label (ForwardScreenUtils: the
     * forward picker keeps its initial chat selection only for an account it can still send from,
     * as its label lookups go against the signing accounts).
     */
    public static boolean matchesAccount(AccountManager accountManager, String label) {
        for (AccountSummaryFfi account : accountManager.getAccounts()) {
            if (SigningAccounts.isSigning(account) && account.getLabel().equals(label)) {
                return true;
            }
        }
        return false;
    }
}
