package unnamed;

/**
 * The account whose onboarding a session follows, as SettingsActionHandler 20 hands it to SessionHelper.create
 * (the onboarding shape: the core and this account's id).
 */
public final class ScopeArg {
    public final String accountId;

    public ScopeArg(String accountId) {
        this.accountId = accountId;
    }
}
