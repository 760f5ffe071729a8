package unnamed;

/**
 * A chat notification settings row as its tap finds it among the listed rows (StateMachineTask 6;
 * each ChannelItem is one): the row's entry, and the system's channel of the chat that the row
 * opens, null while the system holds none.
 */
public abstract class SettingsRow {
    public final SettingsEntry entry;
    public final ConversationChannel channel;

    protected SettingsRow(SettingsEntry entry, ConversationChannel channel) {
        this.entry = entry;
        this.channel = channel;
    }
}
