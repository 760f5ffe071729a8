package unnamed;

import dev.ipf.marmotkit.AccountSummaryFfi;

/**
 * A request to open a chat from the chat list (MemberRowComposable 1, ChatAppUtils.openChat's
 * onOpenChat(chat, target, highlight, first key)): the request's id (the counter raised for each
 * request, so that a repeated tap is a new request), the account active when it was made, the chat,
 * the message to open it at (null: the newest), whether to highlight that message, and the key of the
 * list's first row (null while searching). The main screen opens the chat it names.
 */
public final class ChatRowState {
    public final long requestId;
    public final AccountSummaryFfi account;
    public final ChatListItem chat;
    public final String targetMessageId;
    public final boolean highlight;
    public final String firstKey;

    public ChatRowState(long requestId, AccountSummaryFfi account, ChatListItem chat, String targetMessageId, boolean highlight,
            String firstKey) {
        this.requestId = requestId;
        this.account = account;
        this.chat = chat;
        this.targetMessageId = targetMessageId;
        this.highlight = highlight;
        this.firstKey = firstKey;
    }
}
