package unnamed;

import java.util.List;

/** The span groups of one Candidate sentence (collectHighlights reads candidate.set.spanGroups). */
public final class SpanGroupSet {
   public final List spanGroups;
   /** The groups under the name SpanMatcher reads a ProjectionPage's content by (its lines). */
   public final List lines;

   public SpanGroupSet(List spanGroups) {
      spanGroups.getClass();
      this.spanGroups = spanGroups;
      this.lines = spanGroups;
   }
}
