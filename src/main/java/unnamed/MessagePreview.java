package unnamed;

/**
 * The composer's preview of the message it answers (ChatController.previewOf): the message's id and its quote as a
 * reply shows it.
 */
public final class MessagePreview extends ChatSource {
    public final String messageIdHex;
    public final QuotedMessage quote;

    public MessagePreview(String messageIdHex, QuotedMessage quote) {
        // The banner shows the quote's text; the media it works out from the message's attachments.
        super(null, quote.text, null, null, null);
        this.messageIdHex = messageIdHex;
        this.quote = quote;
    }
}
