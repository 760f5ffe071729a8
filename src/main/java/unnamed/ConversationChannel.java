package unnamed;

/**
 * A chat's own notification channel as the system holds it (a ChannelItem's channel): its id and
 * the id of the conversation (shortcut) the system tied it to, which the channel's settings page
 * takes, and the serial number of the device profile that holds it (AccountDirectory.byId).
 */
public final class ConversationChannel {
    public final String channelId;
    public final String conversationId;
    public final long accountId;

    public ConversationChannel(String channelId, String conversationId, long accountId) {
        this.channelId = channelId;
        this.conversationId = conversationId;
        this.accountId = accountId;
    }
}
