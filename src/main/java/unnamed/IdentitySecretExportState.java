/*
 * Immutable value that holds two flags for exporting an identity secret, with value equality over
 * both flags.
 */
package unnamed;

public final class IdentitySecretExportState {
   public final boolean confirmationVisible;
   public final boolean revealed;

   public IdentitySecretExportState(boolean confirmationVisible, boolean revealed) {
      this.confirmationVisible = confirmationVisible;
      this.revealed = revealed;
   }

   public IdentitySecretExportState(int flags) {
      // In this flag-mask constructor, bit 1 clear makes the confirmation visible and bit 1 set
      // hides it, while revealed always starts false. For example, 0 gives (true, false) and 1
      // gives (false, false).
      this((flags & 1) == 0, false);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IdentitySecretExportState)) {
         return false;
      } else {
         IdentitySecretExportState that = (IdentitySecretExportState)other;
         if (this.confirmationVisible != that.confirmationVisible) {
            return false;
         } else {
            return this.revealed == that.revealed;
         }
      }
   }

   public int hashCode() {
      // Combines the two flags with the usual multiplier of 31, consistent with equals comparing
      // the same two fields.
      int result = Boolean.hashCode(this.confirmationVisible) * 31;
      return Boolean.hashCode(this.revealed) + result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("IdentitySecretExportState(confirmationVisible=");
      builder.append(this.confirmationVisible);
      builder.append(", revealed=");
      builder.append(this.revealed);
      builder.append(")");
      return builder.toString();
   }
}
