package unnamed;

import java.util.Map;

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

    /**
     * The second shape under this name: the chats' read markers (ReadMarker) by "account|group", as
     * MessageSender3.state publishes them (GroupActionFunction 2 sets or clears one), and whether they were
     * read from the preferences.
     */
    public final boolean loaded;
    public final Map entries;

    public ReadMarkerSnapshot(long version, long generation, String messageId, MessageMarker marker) {
        this.version = version;
        this.generation = generation;
        this.messageId = messageId;
        this.marker = marker;
        this.loaded = false;
        this.entries = null;
    }

    public ReadMarkerSnapshot(boolean loaded, Map entries) {
        this.version = 0L;
        this.generation = 0L;
        this.messageId = null;
        this.marker = null;
        this.loaded = loaded;
        this.entries = entries;
    }

    /** The compiled default form of the second shape's copy: a set bit of mask keeps that field (1 loaded, 2 entries). */
    public static ReadMarkerSnapshot copy(ReadMarkerSnapshot snapshot, boolean loaded, Map entries, int mask) {
        return new ReadMarkerSnapshot((mask & 1) != 0 ? snapshot.loaded : loaded, (mask & 2) != 0 ? snapshot.entries : entries);
    }
}
