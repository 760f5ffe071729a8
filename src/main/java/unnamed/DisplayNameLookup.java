package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A member name lookup for a chat's generated title as another account sees it (ForwardUiKt's
 * resolveChatTitle for a sending account that is not the active one, kind 3; the share sheet's rows for
 * the sending account's label, kind 4, through rc2): a member's key to the nickname that account gave it,
 * else the key's display name. The active account's titles use ChatMemberSnapshot.
 */
public final class DisplayNameLookup implements Function1 {
    public final AccountManager accountManager;
    public final String accountPubkeyHex;
    public final byte kind;

    public DisplayNameLookup(AccountManager accountManager, String accountPubkeyHex, byte kind) {
        this.accountManager = accountManager;
        this.accountPubkeyHex = accountPubkeyHex;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pubkeyHex) {
        String key = (String) pubkeyHex;
        String nickname = this.accountManager.getNicknameFor(this.accountPubkeyHex, key);
        return nickname != null ? nickname : this.accountManager.displayName(key);
    }
}
