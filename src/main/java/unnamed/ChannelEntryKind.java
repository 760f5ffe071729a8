package unnamed;

/** A settings row that opens the chat's own notification channel (ChatChannelAttributes). */
public interface ChannelEntryKind extends EntryKind {
}
