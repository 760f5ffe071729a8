package unnamed;

/**
 * A read-aloud event about a message (ScopedAction 12): the account it belongs to and its conversation, which the
 * handler compares with the selected conversation before it asks the TTS controller what the event means.
 */
public final class MessageEvent {
    public final String ownerId;
    public final String conversationId;

    public MessageEvent(String ownerId, String conversationId) {
        this.ownerId = ownerId;
        this.conversationId = conversationId;
    }
}
