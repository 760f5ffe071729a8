package unnamed;

/**
 * A chat notification settings row as its tap finds it among the listed rows (StateMachineTask 6;
 * each ChannelItem is one): the row's entry, and the system's channel of the chat that the row
 * opens, null while the system holds none, and the serial number of the device profile whose settings
 * the row opens without one (null if unknown).
 */
public abstract class SettingsRow {
    public final SettingsEntry entry;
    public final ConversationChannel channel;
    public final Long accountId;

    protected SettingsRow(SettingsEntry entry, ConversationChannel channel, Long accountId) {
        this.entry = entry;
        this.channel = channel;
        this.accountId = accountId;
    }
}
