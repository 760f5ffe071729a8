package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The app state's answer for one value of a screen (ComposeLambda4 3: kind 4, a mention in a chat row's preview, its
 * bech32 resolved to the account's display name by AccountManager.mentionPreviewName; null keeps the bech32).
 */
public final class AccountManagerAction implements Function1 {
    public final AccountManager accountManager;
    public final byte kind;

    public AccountManagerAction(AccountManager accountManager, byte kind) {
        this.accountManager = accountManager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return accountManager.mentionPreviewName((String) value);
    }
}
