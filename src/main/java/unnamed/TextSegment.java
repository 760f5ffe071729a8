package unnamed;

/**
 * One segment of a SegmentedText: the range [start, end) of the source leaf sourceId, placed at offset in
 * the text (SpanMatcher shifts source positions by offset - start). As a MatchSpan it is the unit whose
 * projected range is [offset, offset + end - start) and whose source range is [start, end); this class's
 * start/end, which hide MatchSpan's, are the source range that SpanMatcher reads.
 */
public final class TextSegment extends MatchSpan {
   public final int start;
   public final int end;
   public final int offset;

   public TextSegment(String sourceId, int start, int end, int offset) {
      super(offset, offset + end - start, sourceId, start, end);
      this.start = start;
      this.end = end;
      this.offset = offset;
   }
}
