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

    /**
     * A tap on a word of a message while its chat is not read aloud (MessageRecordHandler): unless the row is locked,
     * the message is read aloud from the tapped character (TapReadAloud). The last three values are the call's
     * defaulted ones (mask); none is read.
     */
    public static void onMatchTapped(boolean locked, AccountRepository repository, ChatController chat,
            dev.ipf.marmotkit.AppMessageRecordFfi record, TextMatch match, Object second, Object third, int mask) {
        if (!locked) {
            TapReadAloud.start(repository, chat, record, ((TextHitResult) match).offset);
        }
    }
}
