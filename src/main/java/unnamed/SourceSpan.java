package unnamed;

/**
 * A span of a speakable text: the id of the source leaf it comes from and its range [start, end) in that
 * leaf's own text (SettingsScreenLambda and SpanMatcher read these). MatchSpan, a projection unit, is one,
 * with its source range [sourceStart, sourceEnd) here; so is SpeechSourceSpan, a sentence's span (sourceId = leafId).
 */
public abstract class SourceSpan {
   public final String sourceId;
   public final int start;
   public final int end;

   protected SourceSpan(String sourceId, int start, int end) {
      this.sourceId = sourceId;
      this.start = start;
      this.end = end;
   }
}
