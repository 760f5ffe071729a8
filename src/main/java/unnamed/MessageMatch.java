package unnamed;

/**
 * What MultiAdapter.resolveMessageMatch answers for a page of the read-aloud window it applied:
 * whether the page matched the window's edge, and the id of the message it matched (null when it
 * matched none). DragRecognizer's default kind keeps both on the window (TtsWindowController):
 * the flag as its atLatest, which the next resolve takes back, and the id as its currentMessageId.
 * The fields bear the names that kind reads them by.
 */
public final class MessageMatch {
    public final boolean cursor;
    public final String messageId;

    public MessageMatch(boolean cursor, String messageId) {
        this.cursor = cursor;
        this.messageId = messageId;
    }
}
