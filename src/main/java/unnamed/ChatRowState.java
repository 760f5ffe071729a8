package unnamed;

import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.Objects;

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
        this.pendingConfirmation = false;
        this.pinned = false;
        this.pinnedPosition = null;
        this.activityTime = 0L;
    }

    /**
     * A chat row's place in the list as ChatUtils2.toRowState reads it: whether it waits for confirmation, whether
     * it is pinned, its pinned position (null unpinned) and its activity time; rows in the same place are equal.
     */
    public final boolean pendingConfirmation;
    public final boolean pinned;
    public final UnsignedIntValue pinnedPosition;
    public final long activityTime;

    public ChatRowState(boolean pendingConfirmation, boolean pinned, kotlin.UInt pinnedPosition, long activityTime) {
        this(0L, null, null, null, false, null, pendingConfirmation, pinned, UnsignedIntValue.of(pinnedPosition), activityTime);
    }

    private ChatRowState(long requestId, AccountSummaryFfi account, ChatListItem chat, String targetMessageId, boolean highlight,
            String firstKey, boolean pendingConfirmation, boolean pinned, UnsignedIntValue pinnedPosition, long activityTime) {
        this.requestId = requestId;
        this.account = account;
        this.chat = chat;
        this.targetMessageId = targetMessageId;
        this.highlight = highlight;
        this.firstKey = firstKey;
        this.pendingConfirmation = pendingConfirmation;
        this.pinned = pinned;
        this.pinnedPosition = pinnedPosition;
        this.activityTime = activityTime;
    }

    /**
     * Row states (toRowState's, which name no chat) are equal when they stand in the same place; an open request (one
     * naming its chat) is equal only to itself, so that each tap is a new request (MainShellScreen keys its opening on
     * it).
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatRowState)) {
            return false;
        }
        ChatRowState that = (ChatRowState) other;
        return chat == null && that.chat == null && pendingConfirmation == that.pendingConfirmation && pinned == that.pinned
                && Objects.equals(pinnedPosition, that.pinnedPosition) && activityTime == that.activityTime;
    }

    @Override
    public int hashCode() {
        return chat != null ? System.identityHashCode(this) : Objects.hash(pendingConfirmation, pinned, pinnedPosition, activityTime);
    }
}
