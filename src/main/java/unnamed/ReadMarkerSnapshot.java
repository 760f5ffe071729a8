package unnamed;

/**
 * A request to bring a conversation's read marker into view (RenderCounterRow hands it to
 * ReadMarkerUpdater): its version (each is handled once), the generation of the message list it was
 * made for, the id of the message it asks for, and where the read marker stands in the list (null
 * while it is not placed).
 */
public final class ReadMarkerSnapshot {
    public final long version;
    public final long generation;
    public final String messageId;
    public final MessageMarker marker;

    public ReadMarkerSnapshot(long version, long generation, String messageId, MessageMarker marker) {
        this.version = version;
        this.generation = generation;
        this.messageId = messageId;
        this.marker = marker;
    }
}
