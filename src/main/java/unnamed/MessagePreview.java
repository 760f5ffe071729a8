package unnamed;

/**
 * The composer's preview of the message it answers (ChatController.previewOf): the message's id and its quote as a
 * reply shows it.
 */
public final class MessagePreview implements ChatSource {
    public final String messageIdHex;
    public final QuotedMessage quote;

    public MessagePreview(String messageIdHex, QuotedMessage quote) {
        this.messageIdHex = messageIdHex;
        this.quote = quote;
    }
}
