package unnamed;

/**
 * One of a chat's notification channels as its settings screen lists them (LoadConversationChannels
 * fills the list, NotificationSettingsKt.NotificationChannelSection draws it): the settings row of
 * the channel's category, by which the list shows and selects it.
 */
public final class ChannelItem {
    public final ChatPolicyRow id;

    public ChannelItem(ChatPolicyRow id) {
        this.id = id;
    }
}
