package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The share sheet's member name lookup under R8's name (ShareScreenUi.ShareChatRow, kind 4, for the sending
 * account's label): DisplayNameLookup's rule, which this hands on to: the nickname that account gave the
 * key, else the key's display name.
 */
public final class rc2 implements Function1 {
    private final DisplayNameLookup lookup;

    public rc2(AccountManager manager, String accountLabel, byte kind) {
        this.lookup = new DisplayNameLookup(manager, accountLabel, kind);
    }

    @Override
    public final Object invoke(Object pubkeyHex) {
        return this.lookup.invoke(pubkeyHex);
    }
}
