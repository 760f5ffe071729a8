package unnamed;

/**
 * The conversation's attachment source (TagSource) under the name ConversationScreen holds it by: it
 * hands it on to its list content (ConversationLoadContent's linkHandler).
 */
public interface KeyboardController extends LinkHandler {
}
