package unnamed;

/**
 * A chat's own notification channel as the system holds it (a ChannelItem's channel): its id and
 * the id of the conversation (shortcut) the system tied it to, which the channel's settings page
 * takes.
 */
public final class ConversationChannel {
    public final String channelId;
    public final String conversationId;

    public ConversationChannel(String channelId, String conversationId) {
        this.channelId = channelId;
        this.conversationId = conversationId;
    }
}
