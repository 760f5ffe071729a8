/*
 * Immutable navigation snapshot made of a generation counter and two optional Long values, with
 * value equality in which two nulls compare equal. copy builds a new instance, and mask bits
 * choose which fields come from the old state: bit 1 keeps the old generation, bit 2 the old
 * pending token and bit 4 the old armed generation. A field whose bit is clear takes the passed
 * value. The armed generation has no parameter, so it becomes null when bit 4 is clear.
 */
package unnamed;

public final class ShellNavigationState {
   public final long navigationGeneration;
   public final Long notificationArmedGeneration;
   public final Long pendingCreateRequestToken;

   public ShellNavigationState(long navigationGeneration, Long pendingCreateRequestToken, Long notificationArmedGeneration) {
      this.navigationGeneration = navigationGeneration;
      this.pendingCreateRequestToken = pendingCreateRequestToken;
      this.notificationArmedGeneration = notificationArmedGeneration;
   }

   /**
    * For example, mask 6 with generation 5 gives generation 5 plus the old token and the old armed
    * value. Mask 0 with a null token gives the new generation, no token and no armed generation.
    */
   public static ShellNavigationState copy(ShellNavigationState state, long navigationGeneration, Long pendingCreateRequestToken, int mask) {
      long generation;
      if ((mask & 1) != 0) {
         generation = state.navigationGeneration;
      } else {
         generation = navigationGeneration;
      }

      if ((mask & 2) != 0) {
         pendingCreateRequestToken = state.pendingCreateRequestToken;
      }

      Long armedGeneration = null;
      if ((mask & 4) != 0) {
         armedGeneration = state.notificationArmedGeneration;
      }

      state.getClass();
      return new ShellNavigationState(generation, pendingCreateRequestToken, armedGeneration);
   }

   /** copy under its Kotlin name (TransitionHelper calls it so); the same mask bits. */
   public static ShellNavigationState copy$default(ShellNavigationState state, long navigationGeneration, Long pendingCreateRequestToken, int mask) {
      return copy(state, navigationGeneration, pendingCreateRequestToken, mask);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShellNavigationState)) {
         return false;
      } else {
         ShellNavigationState that = (ShellNavigationState)other;
         if (this.navigationGeneration != that.navigationGeneration) {
            return false;
         } else if (!UiUtils.equalsNullSafe(this.pendingCreateRequestToken, that.pendingCreateRequestToken)) {
            return false;
         } else {
            return UiUtils.equalsNullSafe(this.notificationArmedGeneration, that.notificationArmedGeneration);
         }
      }
   }

   public int hashCode() {
      int result = Long.hashCode(this.navigationGeneration) * 31;
      Long pending = this.pendingCreateRequestToken;
      // A null field hashes as 0, matching equals, which treats two nulls as equal.
      int combined = (result + (pending == null ? 0 : pending.hashCode())) * 31;
      Long armed = this.notificationArmedGeneration;
      return combined + (armed != null ? armed.hashCode() : 0);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ShellNavigationState(navigationGeneration=");
      builder.append(this.navigationGeneration);
      builder.append(", pendingCreateRequestToken=");
      builder.append(this.pendingCreateRequestToken);
      builder.append(", notificationArmedGeneration=");
      builder.append(this.notificationArmedGeneration);
      builder.append(")");
      return builder.toString();
   }
}
