package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The chat list's selection header (ConnectionStatusContent): kind 2 marks the selected chat read, kind 3
 * unread, as the row menu's mark read and unread do (ChatAppUtils.launchChatUpdate: the selection cleared,
 * then the chat's read mark changed).
 */
public final class SelectionHandler implements Function0<Unit> {
    public final ChatListItem chat;
    public final AccountManager accountManager;
    public final SnapshotStateSet selection;
    public final ChatRepository repository;
    public final byte kind;

    public SelectionHandler(ChatListItem chat, AccountManager accountManager, SnapshotStateSet selection, ChatRepository repository, byte kind) {
        this.chat = chat;
        this.accountManager = accountManager;
        this.selection = selection;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ChatAppUtils.launchChatUpdate((AccountRepository) accountManager, selection, repository, chat, kind == 2);
        return Unit.INSTANCE;
    }
}
