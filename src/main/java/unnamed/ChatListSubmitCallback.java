package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 5, the chat list's onChatAction (ConversationPane hands it to ChatAppUtils.ChatListScreen; a row's avatar action,
 * DismissAction 1, calls it with the counterpart's npub and the first row's key): the active account's direct chat with
 * that account is opened when there is one (a new open request, as the list's row opener leaves it); else the app
 * state starts it (AccountManager.selectGroup) and the npub stays the pending submit while the core creates it.
 */
public final class ChatListSubmitCallback implements Function2 {
    public final Clock clock;
    public final ConversationMode appState;
    public final MutableState openRequest;
    public final MutableState listFilter;
    public final MutableState selectedChat;
    public final MutableState pendingSubmit;
    public final byte kind;

    public ChatListSubmitCallback(Clock clock, ConversationMode appState, MutableState openRequest, MutableState listFilter,
            MutableState selectedChat, MutableState pendingSubmit, byte kind) {
        this.clock = clock;
        this.appState = appState;
        this.openRequest = openRequest;
        this.listFilter = listFilter;
        this.selectedChat = selectedChat;
        this.pendingSubmit = pendingSubmit;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object npub, Object firstKey) {
        if (this.kind != 5) {
            throw new IllegalStateException("ChatListSubmitCallback kind " + this.kind);
        }
        AccountManager accountManager = (AccountManager) this.appState;
        ChatListItem chat = accountManager.findAccountByQuery((String) npub);
        if (chat != null) {
            this.openRequest.setValue(new ChatRowState(0L, accountManager.activeAccount(), chat, null, false, (String) firstKey));
        } else {
            this.pendingSubmit.setValue(npub);
            accountManager.selectGroup((String) npub);
        }
        return Unit.INSTANCE;
    }
}
