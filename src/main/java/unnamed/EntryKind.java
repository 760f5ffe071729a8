package unnamed;

/**
 * What a chat notification settings row opens (StateMachineTask 6 reads it as the row's kind): its
 * category's app-wide channel (AppEntryKind) or the chat's own channel (ChannelEntryKind). Each
 * ChannelTarget is one.
 */
public interface EntryKind {
}
