package unnamed;

/**
 * One unit of a speakable projection as MessageAttachmentUtils reads it: the projected range
 * [start, end) of the projection text, the source leaf it comes from (chatId) and the range
 * [sourceStart, sourceEnd) of that leaf's own text. ProjectionSource is the one kind (the value
 * RenderedProjectionSpan keeps).
 */
public abstract class MatchSpan {
   public final int start;
   public final int end;
   public final String chatId;
   /** The source leaf's id under SettingsScreenLambda's name ([chatId]). */
   public final String sourceId;
   public final int sourceStart;
   public final int sourceEnd;

   protected MatchSpan(int start, int end, String chatId, int sourceStart, int sourceEnd) {
      this.start = start;
      this.end = end;
      this.chatId = chatId;
      this.sourceId = chatId;
      this.sourceStart = sourceStart;
      this.sourceEnd = sourceEnd;
   }
}
