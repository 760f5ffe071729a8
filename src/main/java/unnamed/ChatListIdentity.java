package unnamed;

/** Which list the chat list shows: archive view, folder, query, account and its revision; a new one resets the scroll. */
public record ChatListIdentity(boolean showArchived, String folderId, String query, String accountKey, Object accountRevision) {
}
