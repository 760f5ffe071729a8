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

    public MessageKey(String groupId, String messageId, long generation) {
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
        return this.groupId.equals(key.groupId) && this.messageId.equals(key.messageId) && this.generation == key.generation;
    }

    @Override
    public int hashCode() {
        return (this.groupId.hashCode() * 31 + this.messageId.hashCode()) * 31 + Long.hashCode(this.generation);
    }
}
