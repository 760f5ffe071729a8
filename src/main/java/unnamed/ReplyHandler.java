/*
 * Callback that takes an integer position and moves a chat item in the chat list through
 * ChatAppUtils.moveChatInList. The list, account store, snapshot state set and chat repository are
 * all captured at construction. Mode 0 always passes the captured item on. Any other mode moves it
 * only when it is not null and otherwise does nothing.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReplyHandler implements Function1 {
    public final byte mode;
    public final ChatListItem callback;
    public final List items;
    public final AccountRepository store;
    public final SnapshotStateSet scope;
    public final ChatRepository context;

    public ReplyHandler(ChatListItem chatListItem, List list, AccountRepository accountRepository, SnapshotStateSet snapshotStateSet, ChatRepository chatRepository, byte b) {
        this.mode = b;
        this.callback = chatListItem;
        this.items = list;
        this.store = accountRepository;
        this.scope = snapshotStateSet;
        this.context = chatRepository;
    }

    /**
     * The chat list's form (ConnectionStatusContent): it holds the app state as AccountManager, which
     * the application builds as an AccountRepository.
     */
    public ReplyHandler(ChatListItem chatListItem, List list, AccountManager accountManager, SnapshotStateSet snapshotStateSet, ChatRepository chatRepository, byte b) {
        // The cast needs the AccountManager to also be an AccountRepository. If it is not,
        // construction fails with a ClassCastException.
        this(chatListItem, list, (AccountRepository) accountManager, snapshotStateSet, chatRepository, b);
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        // The argument is unboxed before the mode is checked, so both modes need a non-null
        // Integer.
        int intValue = ((Integer) obj).intValue();
        switch (b) {
            case 0:
                // Mode 0 passes callback through without a null check, even when it is null.
                ChatAppUtils.moveChatInList(this.items, this.store, this.scope, this.context, this.callback, intValue);
                return unit;
            default:
                ChatListItem chatListItem = this.callback;
                // For example, mode 1 with a null item returns Unit without touching the list or
                // the repositories.
                if (chatListItem != null) {
                    ChatAppUtils.moveChatInList(this.items, this.store, this.scope, this.context, chatListItem, intValue);
                }
                return unit;
        }
    }
}
