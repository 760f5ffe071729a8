package unnamed;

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
}
