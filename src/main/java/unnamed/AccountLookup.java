package unnamed;

import dev.ipf.marmotkit.AccountSummaryFfi;

/** Whether an account id names one of the accounts the app state holds (PendingStateAction case 5). */
public final class AccountLookup {
    private AccountLookup() {
    }

    public static boolean hasAccount(AccountManager accountManager, String accountIdHex) {
        for (AccountSummaryFfi account : accountManager.getAccounts()) {
            if (account.getAccountIdHex().equals(accountIdHex)) {
                return true;
            }
        }
        return false;
    }
}
