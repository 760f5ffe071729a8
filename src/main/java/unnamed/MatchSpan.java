package unnamed;

/**
 * One unit of a speakable projection as MessageAttachmentUtils reads it: the projected range
 * [start, end) of the projection text, the source leaf it comes from (chatId, the span's sourceId)
 * and the range [sourceStart, sourceEnd) of that leaf's own text. ProjectionSource is the one kind (the value
 * RenderedProjectionSpan keeps).
 */
public abstract class MatchSpan extends SourceSpan {
   /** The source leaf's id ([sourceId]) under MessageAttachmentUtils' name. */
   public final String chatId;
   public final int sourceStart;
   public final int sourceEnd;

   protected MatchSpan(int start, int end, String chatId, int sourceStart, int sourceEnd) {
      super(chatId, start, end);
      this.chatId = chatId;
      this.sourceStart = sourceStart;
      this.sourceEnd = sourceEnd;
   }
}
