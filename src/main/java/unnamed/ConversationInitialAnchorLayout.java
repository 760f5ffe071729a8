/*
 * Value pair of a viewport height and an optional target item size, compared field by field.
 * equals and hashCode treat a null targetItemSize as an ordinary value, so two layouts with the
 * same height and both sizes null are equal.
 */
package unnamed;

public final class ConversationInitialAnchorLayout {
   public final int viewportHeight;
   public final Integer targetItemSize;

   public ConversationInitialAnchorLayout(final int viewportHeight, final Integer targetItemSize) {
      super();
      this.viewportHeight = viewportHeight;
      this.targetItemSize = targetItemSize;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConversationInitialAnchorLayout)) {
         return false;
      } else {
         ConversationInitialAnchorLayout layout = (ConversationInitialAnchorLayout) other;
         if (this.viewportHeight != layout.viewportHeight) {
            return false;
         } else if (!EqualityUtils.areEqual(this.targetItemSize, layout.targetItemSize)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int heightHash = Integer.hashCode(this.viewportHeight);
      Integer targetItemSize = this.targetItemSize;
      int sizeHash;
      if (targetItemSize == null) {
         sizeHash = 0;
      } else {
         sizeHash = targetItemSize.hashCode();
      }

      // Combines the fields as height * 31 + size hash, with null counting as 0. Height 100 with
      // size null gives 3100, and height 100 with size 5 gives 3105.
      return heightHash * 31 + sizeHash;
   }

   @Override
   public final String toString() {
      return "ConversationInitialAnchorLayout(viewportHeight=" + this.viewportHeight + ", targetItemSize=" + this.targetItemSize + ")";
   }
}
