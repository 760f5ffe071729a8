package unnamed;

/**
 * What the main screen shows when no conversation is open (ConversationPane's main branch, by ordinal):
 * the chat list, the settings, or the auxiliary pane (the new chat screen).
 */
public enum PaneLayout {
    ChatList,
    Settings,
    Auxiliary
}
