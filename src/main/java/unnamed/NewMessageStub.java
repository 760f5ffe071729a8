package unnamed;

/** The conversation route's error (ConversationRoute: an error held keeps the pane's chrome up); no file reads a member of it. */
public interface NewMessageStub {
}
