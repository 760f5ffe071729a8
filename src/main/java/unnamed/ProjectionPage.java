package unnamed;

/**
 * One page of a read-aloud projection layout as SpanMatcher reads it: a Candidate sentence, its index and
 * its groups of source spans, as content (the set, whose lines are its groups).
 */
public final class ProjectionPage extends Candidate {
   public final SpanGroupSet content;

   public ProjectionPage(int index, SpanGroupSet content) {
      super(index, content);
      this.content = content;
   }
}
