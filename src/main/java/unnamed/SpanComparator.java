package unnamed;

import java.util.Comparator;

/**
 * The orders MessageAttachmentUtils sorts ranges in, by kind: 17 projection units (MatchSpan) by
 * their projected start, 18 text ranges (TextBounds) by start, 19 rendered ranges (SpanRange) by
 * start.
 */
public final class SpanComparator implements Comparator {
   public final byte kind;

   public SpanComparator(byte kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object a, Object b) {
      switch (this.kind) {
         case 17:
            return Integer.compare(((MatchSpan) a).start, ((MatchSpan) b).start);
         case 18:
            return Integer.compare(((TextBounds) a).start, ((TextBounds) b).start);
         default:
            return Integer.compare(((SpanRange) a).start, ((SpanRange) b).start);
      }
   }
}
