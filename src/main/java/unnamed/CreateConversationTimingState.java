/*
 * Immutable pair of flags recording whether the frame-ready and composer-ready marks have been
 * made while a conversation opens. Since the fields are final, recording a mark means building a
 * new instance. Equality and the hash both depend on exactly these two flags.
 */
package unnamed;

public final class CreateConversationTimingState {
   public final boolean frameReadyMarked;
   public final boolean composerReadyMarked;

   /**
    * A fresh state has neither mark recorded.
    */
   public CreateConversationTimingState() {
      this(false, false);
   }

   public CreateConversationTimingState(boolean frameReadyMarked, boolean composerReadyMarked) {
      this.frameReadyMarked = frameReadyMarked;
      this.composerReadyMarked = composerReadyMarked;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreateConversationTimingState)) {
         return false;
      } else {
         CreateConversationTimingState state = (CreateConversationTimingState)other;
         if (this.frameReadyMarked != state.frameReadyMarked) {
            return false;
         } else {
            return this.composerReadyMarked == state.composerReadyMarked;
         }
      }
   }

   public int hashCode() {
      int result = Boolean.hashCode(this.frameReadyMarked);
      return result * 31 + Boolean.hashCode(this.composerReadyMarked);
   }

   public String toString() {
      return "ChatCreateOpenConversationTimingState(frameReadyMarked=" + this.frameReadyMarked + ", composerReadyMarked=" + this.composerReadyMarked + ')';
   }
}
