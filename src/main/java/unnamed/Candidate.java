package unnamed;

/**
 * One sentence of a HighlightSettings layout: its index and the span groups it covers (set).
 */
public class Candidate {
   public final int index;
   public final SpanGroupSet set;

   public Candidate(int index, SpanGroupSet set) {
      set.getClass();
      this.index = index;
      this.set = set;
   }
}
