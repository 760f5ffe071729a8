package unnamed;

/**
 * What MultiAdapter.resolveMessageMatch (kind 10) answers when the fetched messages were applied to the
 * read-aloud window: whether the window still matches (the flag the next resolve takes back as its last
 * argument, DragRecognizer's chat state cursor), and the id of the message it matched, or null.
 */
public final class MessageMatch {
    public final boolean cursor;
    public final String messageId;

    public MessageMatch(boolean cursor, String messageId) {
        this.cursor = cursor;
        this.messageId = messageId;
    }
}
