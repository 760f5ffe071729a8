package unnamed;

/**
 * The conversation's attachment source (TagSource) under the name ConversationLoadContent holds it by:
 * it hands it on to each row's ThreadMessageRenderer as its tagSource.
 */
public interface LinkHandler extends TagSource {
}
