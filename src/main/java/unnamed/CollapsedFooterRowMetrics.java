/*
 * Immutable value holding a row's height, readMoreY and footerY, with totalHeight mirroring
 * height. Equality, hash and text all use those three ints.
 */
package unnamed;

public final class CollapsedFooterRowMetrics {
   public final int height;
   public final int readMoreY;
   public final int footerY;
   /** The row's whole height (ThreeSlotMeasurePolicy reads it under this name): the same as height. */
   public final int totalHeight;

   public CollapsedFooterRowMetrics(int height, int readMoreY, int footerY) {
      super();
      this.height = height;
      this.readMoreY = readMoreY;
      this.footerY = footerY;
      this.totalHeight = height;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CollapsedFooterRowMetrics)) {
         return false;
      } else {
         CollapsedFooterRowMetrics that = (CollapsedFooterRowMetrics) other;
         // totalHeight is left out here, since the constructor always makes it equal to height.
         if (this.height != that.height) {
            return false;
         } else if (this.readMoreY != that.readMoreY) {
            return false;
         } else {
            return this.footerY == that.footerY;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds height, readMoreY and footerY in that order with multiplier 31, so equal rows hash
      // alike.
      int hash = Integer.hashCode(this.height) * 31;
      hash = FormatHelpers.mixInt(this.readMoreY, hash, 31);
      return Integer.hashCode(this.footerY) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = FormatHelpers.builderWithTwoInts("CollapsedFooterRowMetrics(height=", this.height, ", readMoreY=", this.readMoreY, ", footerY=");
      return FormatHelpers.finishWithInt(this.footerY, ")", builder);
   }
}
