package unnamed;

/**
 * Key checks under the name the forward session's start calls them (ComposeLambda4 12: the two
 * account keys it hands SessionGroupClient); the check itself is AccountLookup's, as the forward
 * draft's restore (ResumableLambda 15) checks the same two keys.
 */
public final class KeyChecks {
    private KeyChecks() {
    }

    /** Whether the key names one of the accounts the app state holds. */
    public static boolean isValid(AccountManager accountManager, String accountKey) {
        return AccountLookup.hasAccount(accountManager, accountKey);
    }
}
