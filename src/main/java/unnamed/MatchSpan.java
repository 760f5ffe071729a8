package unnamed;

/**
 * One unit of a speakable projection as MessageAttachmentUtils reads it: the projected range
 * [start, end) of the projection text, the source leaf it comes from (chatId, the span's sourceId)
 * and the range [sourceStart, sourceEnd) of that leaf's own text. ProjectionSource is the one kind (the value
 * RenderedProjectionSpan keeps). Read as a SourceSpan (SettingsScreenLambda), a unit is its source range:
 * SourceSpan's start/end hold sourceStart/sourceEnd, while this class's start/end, which hide them, hold the
 * projected range that the readers of MatchSpan and ProjectionSource take.
 */
public abstract class MatchSpan extends SourceSpan {
   /** The projected range (SourceSpan's start/end, read through that type, are the source range). */
   public final int start;
   public final int end;
   /** The source leaf's id ([sourceId]) under MessageAttachmentUtils' name. */
   public final String chatId;
   public final int sourceStart;
   public final int sourceEnd;

   protected MatchSpan(int start, int end, String chatId, int sourceStart, int sourceEnd) {
      super(chatId, sourceStart, sourceEnd);
      this.start = start;
      this.end = end;
      this.chatId = chatId;
      this.sourceStart = sourceStart;
      this.sourceEnd = sourceEnd;
   }
}
