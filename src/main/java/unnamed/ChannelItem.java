package unnamed;

/**
 * One of a chat's notification channels as its settings screen lists them (LoadConversationChannels
 * fills the list, NotificationSettingsKt.NotificationChannelSection draws it): the settings row of
 * the channel's category, by which the list shows and selects it, and (as a SettingsRow, which its
 * tap reads) the system's channel of the chat that the row opens, if the system holds it.
 */
public final class ChannelItem extends SettingsRow {
    public final ChatPolicyRow id;

    public ChannelItem(ChatPolicyRow id, ConversationChannel channel, Long accountId) {
        super(id, channel, accountId);
        this.id = id;
    }
}
