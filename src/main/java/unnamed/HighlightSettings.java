package unnamed;

import java.util.List;

/**
 * The read-aloud layout that collectHighlights maps a sentence through: one Candidate per sentence
 * (its index), each with the groups of source spans that the sentence covers.
 */
public class HighlightSettings {
   public final List candidates;

   public HighlightSettings(List candidates) {
      candidates.getClass();
      this.candidates = candidates;
   }
}
