package unnamed;

/**
 * The message a read-aloud window is opened on (TtsWindowController.select): its group, its id and
 * the generation of the session it was chosen in; a fetch for a key of an older generation is
 * stale. Compared by value, as the window's active key is.
 */
public final class MessageKey {
    public final String groupId;
    public final String messageId;
    public final long generation;

    /** The same three under the names that ChatMessageComposables.createMediaInfo reads. */
    public final String namespace;
    public final String recordId;
    public final long atUri;

    /**
     * The account the message is read for: a playing state's key has one (GroupState.messageKey, the account the
     * window's fetch was handed), the window's own keys have none.
     */
    public final String ownerId;

    public MessageKey(String groupId, String messageId, long generation) {
        this(groupId, messageId, generation, null);
    }

    public MessageKey(String groupId, String messageId, long generation, String ownerId) {
        this.ownerId = ownerId;
        this.groupId = groupId;
        this.messageId = messageId;
        this.generation = generation;
        this.namespace = groupId;
        this.recordId = messageId;
        this.atUri = generation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageKey)) {
            return false;
        }
        MessageKey key = (MessageKey) other;
        return this.groupId.equals(key.groupId) && this.messageId.equals(key.messageId) && this.generation == key.generation
                && java.util.Objects.equals(this.ownerId, key.ownerId);
    }

    @Override
    public int hashCode() {
        return (this.groupId.hashCode() * 31 + this.messageId.hashCode()) * 31 + Long.hashCode(this.generation);
    }
}
