package unnamed;

/**
 * What the main screen shows when no conversation is open (ConversationPane's main branch, by ordinal):
 * the chat list, the new chat flow, or the auxiliary pane.
 */
public enum PaneLayout {
    ChatList,
    NewChat,
    Auxiliary
}
