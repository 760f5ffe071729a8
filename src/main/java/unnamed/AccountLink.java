package unnamed;

/** A scanned secret key (LinkParser): accountKey is the account reference AccountManager.switchAccount makes active. */
public final class AccountLink implements LinkResult {
    public final String accountKey;

    public AccountLink(String accountKey) {
        this.accountKey = accountKey;
    }
}
