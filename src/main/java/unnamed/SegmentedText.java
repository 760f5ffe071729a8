package unnamed;

import java.util.List;

/**
 * A speakable text made of segments of source leaves (SpanMatcher's first): the TextIndex that
 * MessageAttachmentUtils searches, whose units are the segments (TextSegment each).
 */
public final class SegmentedText extends TextIndex {
   public final List segments;

   public SegmentedText(String text, List segments, List highlights) {
      super(text, segments, highlights);
      this.segments = segments;
   }
}
