package unnamed;

import java.util.List;

/**
 * One group of a sentence's source spans (SpeechSourceSpan: a leaf id and a range of its text);
 * collectHighlights gathers the spans of all groups by leaf.
 */
public final class SpanGroup {
   public final List spans;

   public SpanGroup(List spans) {
      spans.getClass();
      this.spans = spans;
   }
}
