package unnamed;

import java.util.List;

/**
 * What the conversation offers on every message row (ConversationScreen's messageActions, handed down as
 * ConversationLoadContent's and ThreadMessageRenderer's mentionInfo): the reactions a row offers ({@link #entries},
 * the quick reactions, the row's reactions) and whether the chat takes actions that send ({@link #active}: the
 * account is a member of a group that is not disbanded; the row's canShare).
 */
public final class MessageActions {
    public final List<String> entries;
    public final boolean active;

    public MessageActions(List<String> entries, boolean active) {
        this.entries = entries;
        this.active = active;
    }
}
