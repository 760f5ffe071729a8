package unnamed;

import java.util.List;

/**
 * A speakable text made of segments of source leaves (SpanMatcher's first): the TextIndex that
 * MessageAttachmentUtils searches, whose units are the segments (TextSegment each), with the id of the
 * projection it was made from.
 */
public final class SegmentedText extends TextAnnotation {
   public final List segments;

   public SegmentedText(String documentId, String text, List segments, List highlights) {
      super(documentId, text, segments, highlights);
      this.segments = segments;
   }
}
