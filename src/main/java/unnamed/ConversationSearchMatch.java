/*
 * Value object for one search hit, made of a message id string and a timeline position. Two
 * matches are equal only when both parts agree, and hashCode combines the same two parts so that
 * equal matches hash alike.
 */
package unnamed;

public final class ConversationSearchMatch {
   public final String messageIdHex;
   public final long timelineAt;

   public ConversationSearchMatch(long timelineAt, int flags, String messageIdHex) {
      this(messageIdHex, timelineAt);
   }

   public ConversationSearchMatch(String messageIdHex, long timelineAt) {
      // getClass() throws NullPointerException for a null id, so messageIdHex is never null and
      // equals and hashCode can use it directly.
      messageIdHex.getClass();
      this.messageIdHex = messageIdHex;
      this.timelineAt = timelineAt;
   }

   public final String getMessageIdHex() {
      return this.messageIdHex;
   }

   public final long getTimelineAt() {
      return this.timelineAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConversationSearchMatch)) {
         return false;
      } else {
         ConversationSearchMatch match = (ConversationSearchMatch)other;
         if (!uo4.l(this.messageIdHex, match.messageIdHex)) {
            return false;
         } else {
            return this.timelineAt == match.timelineAt;
         }
      }
   }

   @Override
   public final int hashCode() {
      int idHash = this.messageIdHex.hashCode();
      int timeHash = Long.hashCode(this.timelineAt);
      // This is the usual multiply-by-31 combination; for example, an id hash of 2 and a time hash
      // of 5 give 2*31+5 = 67.
      return idHash * 31 + timeHash;
   }

   @Override
   public final String toString() {
      return "ConversationSearchMatch(messageIdHex=" + this.messageIdHex + ", timelineAt=" + xo9.c(this.timelineAt) + ")";
   }
}
