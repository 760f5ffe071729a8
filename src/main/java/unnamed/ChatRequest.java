package unnamed;

/**
 * A request for a conversation, numbered by session and request; LoadConversationDirectly (open a
 * group at a message) is one. Its callers read no member through this type.
 */
public interface ChatRequest {
}
