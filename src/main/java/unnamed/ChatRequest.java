package unnamed;

/**
 * A request for a conversation, numbered by session and request; LoadConversationDirectly (open a
 * group at a message) is one. OpenChatCoroutine reads both numbers through this type.
 */
public interface ChatRequest {

    /** The session the request was made in. */
    long getSessionId();

    /** The request's own number. */
    long getRequestId();
}
