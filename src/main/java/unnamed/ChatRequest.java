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

    /** The kind of the account the request was made for (OpenChatCoroutine compares it by identity); none by default. */
    default String getAccountType() {
        return null;
    }

    /** The hex id of the account the request was made for; none by default. */
    default String getAccountHex() {
        return null;
    }

    /**
     * The request that stands while an account switch for [request] runs (OpenChatCoroutine's
     * ReadyOpen): a read-aloud request marked as waiting, which resolveOpenRequest passes over; another
     * request stands as it is.
     */
    static ChatRequest derive(ChatRequest request) {
        if (request instanceof TtsSourceRequest source) {
            return new TtsSourceRequest(source.requestId, source.accountType, source.accountHex, source.sessionId, true);
        }
        return request;
    }
}
