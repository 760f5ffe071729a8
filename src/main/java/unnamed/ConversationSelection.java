package unnamed;

/** The conversation that the read-aloud playback's event handler (ScopedAction 12) is for: its id. */
public final class ConversationSelection {
    public final String conversationId;

    public ConversationSelection(String conversationId) {
        this.conversationId = conversationId;
    }
}
