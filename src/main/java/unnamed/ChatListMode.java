package unnamed;

/**
 * How the chat list shows its repository's error: not at all, inline above the chats, or full screen
 * when no chat is visible (ChatAppUtils.ChatListScreen picks it, ChatListContent draws it).
 */
public enum ChatListMode {
    None,
    Inline,
    FullScreen
}
