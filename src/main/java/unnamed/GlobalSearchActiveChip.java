/*
 * Immutable value for one active search chip, identified by its id, label and category; equals,
 * hashCode and toString all use these same three fields.
 */
package unnamed;

public final class GlobalSearchActiveChip {
   public final String chipId;
   public final String displayLabel;
   public final SearchCategory category;

   public GlobalSearchActiveChip(String chipId, String displayLabel, SearchCategory category) {
      // Only displayLabel is null-checked, through getClass. A null chipId or category is accepted
      // but makes equals and hashCode throw NullPointerException.
      displayLabel.getClass();
      this.chipId = chipId;
      this.displayLabel = displayLabel;
      this.category = category;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GlobalSearchActiveChip)) {
         return false;
      } else {
         GlobalSearchActiveChip that = (GlobalSearchActiveChip)other;
         // chipId is dereferenced directly and category is compared by identity, while
         // displayLabel goes through the null-safe helper.
         return this.chipId.equals(that.chipId)
            && BoxModifierFactory.equalsNullSafe(this.displayLabel, that.displayLabel)
            && this.category == that.category;
      }
   }

   @Override
   public final int hashCode() {
      int chipHash = this.chipId.hashCode();
      // Starts from chipId's hash times 31, folds in displayLabel through BadgeLabels.hashWith
      // given 31, then adds category's hash.
      return this.category.hashCode() + BadgeLabels.hashWith(chipHash * 31, 31, this.displayLabel);
   }

   @Override
   public final String toString() {
      StringBuilder builder = Formatter2.startBuilder("GlobalSearchActiveChip(chipId=", this.chipId, ", displayLabel=", this.displayLabel, ", category=");
      builder.append(this.category);
      builder.append(")");
      return builder.toString();
   }
}
