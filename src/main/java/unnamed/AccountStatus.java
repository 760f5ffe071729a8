package unnamed;

/**
 * An account's row in the account sheet (AccountSettingsUi): its label as the key, its id, whether
 * it can only read (no local or external signing), whether it is signed out, and whether it is
 * the active one.
 */
public final class AccountStatus {
    public final String key;
    public final String accountIdHex;
    public final boolean readOnly;
    public final boolean signedOut;
    public final boolean active;

    public AccountStatus(String key, String accountIdHex, boolean readOnly, boolean signedOut, boolean active) {
        this.key = key;
        this.accountIdHex = accountIdHex;
        this.readOnly = readOnly;
        this.signedOut = signedOut;
        this.active = active;
    }
}
