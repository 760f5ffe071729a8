package unnamed;

/**
 * The app state as the main screen's pane takes it (ConversationPane; ChatListUi.ChatListScreen hands
 * it on as ChatAppUtils.ChatListScreen's AccountRepository): the app state, and whether the app is in
 * the foreground (the pane's status bar effect reads it).
 */
public interface ConversationMode {
    boolean isActive();
}
