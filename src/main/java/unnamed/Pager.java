package unnamed;

import java.util.ArrayList;

/**
 * What the account switcher sheet shows (AccountSettingsUi.accountSelectorList builds it on every
 * run): the account rows (AccountStatus) and whether the account list is still loading. The list is
 * read as accounts (the spinner's check) and as items (StateLambda 1, the rows' section).
 */
public final class Pager {
    public final ArrayList items;
    public final ArrayList accounts;
    public final boolean loading;

    public Pager(ArrayList accounts, boolean loading) {
        this.items = accounts;
        this.accounts = accounts;
        this.loading = loading;
    }
}
