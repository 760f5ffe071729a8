package unnamed;

import java.util.List;

/**
 * One line of a read-aloud projection page (SpanMatcher): the source spans (SourceSpan) it speaks. Each
 * SpanGroup, a sentence's group of spans, is one.
 */
public class ProjectionLine {
   public final List spans;

   public ProjectionLine(List spans) {
      spans.getClass();
      this.spans = spans;
   }
}
