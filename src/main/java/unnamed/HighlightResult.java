package unnamed;

import java.util.List;
import java.util.Set;

/**
 * What SpanMatcher.findMatches finds for a sentence: the matching spans clipped to the sentence's ranges,
 * and the text ranges that those spans and the text's own segments cover in them.
 */
public final class HighlightResult {
   public final List chunks;
   public final Set spanRanges;
   public final Set segmentRanges;

   public HighlightResult(List chunks, Set spanRanges, Set segmentRanges) {
      this.chunks = chunks;
      this.spanRanges = spanRanges;
      this.segmentRanges = segmentRanges;
   }
}
