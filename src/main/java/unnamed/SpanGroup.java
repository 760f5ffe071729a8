package unnamed;

import java.util.List;

/**
 * One group of a sentence's source spans (SpeechSourceSpan: a leaf id and a range of its text);
 * collectHighlights gathers the spans of all groups by leaf.
 */
public final class SpanGroup extends ProjectionLine {

   public SpanGroup(List spans) {
      super(spans);
   }
}
