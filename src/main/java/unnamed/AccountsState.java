/*
 * Pairs two insertion-ordered sets, pending and recovery-required, and compares, hashes and prints
 * itself by the contents of both sets. Both sets must be non-null, because equals and hashCode
 * call methods on them.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class AccountsState {
   public final LinkedHashSet pending;
   public final LinkedHashSet recoveryRequired;

   public AccountsState(LinkedHashSet pending, LinkedHashSet recoveryRequired) {
      this.pending = pending;
      this.recoveryRequired = recoveryRequired;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AccountsState) {
            AccountsState state = (AccountsState)other;
            // Set equality ignores order, so two states holding the same members in a different
            // insertion order are equal.
            if (this.pending.equals(state.pending) && this.recoveryRequired.equals(state.recoveryRequired)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Agrees with equals: each set's hash does not depend on order, and the two hashes are
      // combined with the usual 31 multiplier.
      int result = this.pending.hashCode() * 31 + this.recoveryRequired.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "AccountsState(pending=" + this.pending + ", recoveryRequired=" + this.recoveryRequired + ")";
   }
}
