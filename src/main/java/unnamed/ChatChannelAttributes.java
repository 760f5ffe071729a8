package unnamed;

/** A chat's own notification channel: its id ("<kind's key>:conv:<conversation id>") and the chat. */
public final class ChatChannelAttributes implements ChannelTarget, ChannelEntryKind {
    public final String channelId;
    public final String conversationId;

    public ChatChannelAttributes(String channelId, String conversationId) {
        this.channelId = channelId;
        this.conversationId = conversationId;
    }
}
