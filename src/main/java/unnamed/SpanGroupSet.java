package unnamed;

import java.util.List;

/** The span groups of one Candidate sentence (collectHighlights reads candidate.set.spanGroups). */
public final class SpanGroupSet {
   public final List spanGroups;

   public SpanGroupSet(List spanGroups) {
      spanGroups.getClass();
      this.spanGroups = spanGroups;
   }
}
