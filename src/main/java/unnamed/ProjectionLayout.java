package unnamed;

import java.util.List;

/**
 * The read-aloud layout as SpanMatcher reads it: HighlightSettings' sentences (ProjectionPage each) as
 * its pages, the same list that collectHighlights takes as the candidates.
 */
public final class ProjectionLayout extends TextSpanSource {
   public final List pages;

   public ProjectionLayout(List pages) {
      super(pages);
      this.pages = pages;
   }
}
