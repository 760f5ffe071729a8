package unnamed;

/**
 * What a press on a selectable text hit (TextUtils2.findMatch): the character offset under the
 * press, the key of the text it is in (a String key: the id that MessageAttachmentUtils.findWordAt
 * reads as chatId) and that text. MessageAttachmentUtils reads the same three values as WordQuery.
 * A message's tap handler (MessageRecordHandler) holds it as a TextMatch.
 */
public final class TextHitResult extends TextMatch {
    public final int offset;
    public final String chatId;
    public final String text;

    public TextHitResult(int offset, String chatId, String text) {
        this.offset = offset;
        this.chatId = chatId;
        this.text = text;
    }
}
