package unnamed;

/**
 * Which pane ConversationPane renders: an open conversation, the full-screen loader while a
 * notification is being opened, the read-aloud return screen, or the main screen. Declaration order
 * fixes the ordinals that ConversationPane's switch reads (0 to 3). ComposerPaneKt's
 * {@code new PaneContent(...)}, the composer pane's content lambda, is another thing under the same
 * name.
 */
public enum PaneContent {
    Conversation,
    NotificationLoading,
    TtsReturnTransition,
    Main
}
