/*
 * Value holder for two colors packed as longs: the selection handle color and the selection
 * background color. equals compares them with ColorComparison.areEqual, and toString prints them
 * through ColorUtils.describe.
 */
package unnamed;

public final class SelectionColors {
   public final long selectionHandleColor;
   public final long selectionBackgroundColor;

   public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
      this.selectionHandleColor = selectionHandleColor;
      this.selectionBackgroundColor = selectionBackgroundColor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectionColors)) {
         return false;
      } else {
         int marker = ColorUtils.marker;
         long handleColor = this.selectionHandleColor;
         SelectionColors colors = (SelectionColors)other;
         if (!ColorComparison.areEqual(handleColor, colors.selectionHandleColor)) {
            return false;
         } else {
            return ColorComparison.areEqual(this.selectionBackgroundColor, colors.selectionBackgroundColor);
         }
      }
   }

   @Override
   public final int hashCode() {
      int marker = ColorUtils.marker;
      // Hashes the raw long bits with the 31 multiplier. This stays consistent with equals only
      // while areEqual compares those same bits.
      return Long.hashCode(this.selectionHandleColor) * 31 + Long.hashCode(this.selectionBackgroundColor);
   }

   @Override
   public final String toString() {
      return "SelectionColors(selectionHandleColor=" + ColorUtils.describe(this.selectionHandleColor) + ", selectionBackgroundColor=" + ColorUtils.describe(this.selectionBackgroundColor) + ")";
   }
}
