/*
 * Holds every argument of one ShareScreenUi.ShareChatRow call so the Compose runtime can replay it
 * with a new composer; ShareChatRow takes no defaults mask, so none is stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ShareScreenUi.ShareChatRow's restart: composes it again with the same arguments. */
public final class ShareChatRowRestart implements Function2<Composer, Integer, Unit> {
    public final ChatListItem chat;
    public final String query;
    public final boolean selected;
    public final String ownPubkey;
    public final String accountLabel;
    public final AccountManager manager;
    public final Function1 onSelect;
    public final int changed;

    public ShareChatRowRestart(ChatListItem chat, String query, boolean selected, String ownPubkey, String accountLabel, AccountManager manager, Function1 onSelect, int changed) {
        this.chat = chat;
        this.query = query;
        this.selected = selected;
        this.ownPubkey = ownPubkey;
        this.accountLabel = accountLabel;
        this.manager = manager;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // ShareChatRow's parameter order differs from the fields': flags first, then chat,
        // onSelect, composer, manager, query, ownPubkey, accountLabel, selected. Query, ownPubkey
        // and accountLabel are all Strings, so a swap among them still compiles. The Integer given
        // to invoke is not read.
        ShareScreenUi.ShareChatRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.chat, this.onSelect, composer, this.manager, this.query, this.ownPubkey, this.accountLabel, this.selected);
        return Unit.INSTANCE;
    }
}
