package unnamed;

/**
 * Where a conversation's timeline stood: the newest message's event id (null when there was none)
 * and its sort key (0 then). ActionDispatcher's kind 3 lists the messages after it.
 */
public final class MessageCursor {

    public final String afterEventId;

    public final long afterSortKey;

    public MessageCursor(String afterEventId, long afterSortKey) {
        this.afterEventId = afterEventId;
        this.afterSortKey = afterSortKey;
    }
}
