/*
 * An immutable value that describes which account and which conversation are active, plus a
 * runtime generation counter. The plain constructor takes all four values, and ofAccount leaves
 * both conversation fields null. equals, hashCode and toString all cover the same four fields, so
 * two states with equal refs, group id and generation are interchangeable as keys.
 */
package unnamed;

public final class AccountWipeState {
   public final String activeAccountRef;
   public final String activeConversationAccountRef;
   public final String activeConversationGroupIdHex;
   public final int runtimeGeneration;

   /**
    * The parameter order differs from the field order: the generation comes third and the group id
    * hex comes last.
    */
   public AccountWipeState(String activeAccountRef, String activeConversationAccountRef, int runtimeGeneration, String activeConversationGroupIdHex) {
      this.activeAccountRef = activeAccountRef;
      this.activeConversationAccountRef = activeConversationAccountRef;
      this.activeConversationGroupIdHex = activeConversationGroupIdHex;
      this.runtimeGeneration = runtimeGeneration;
   }

   /**
    * Only the account is set; the conversation account and group id stay null, so this compares
    * unequal to any state that names a conversation.
    */
   public static AccountWipeState ofAccount(int runtimeGeneration, String activeAccountRef) {
      return new AccountWipeState(activeAccountRef, (String)null, runtimeGeneration, (String)null);
   }

   public final String getActiveAccountRef() {
      return activeAccountRef;
   }

   public final String getActiveConversationAccountRef() {
      return activeConversationAccountRef;
   }

   public final String getActiveConversationGroupIdHex() {
      return activeConversationGroupIdHex;
   }

   public final int getRuntimeGeneration() {
      return runtimeGeneration;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AccountWipeState)) {
         return false;
      } else {
         AccountWipeState state = (AccountWipeState)other;
         // String fields are compared null-aware, so two states whose conversation fields are both
         // null count as equal.
         if (!UiUtils.equalsNullSafe(activeAccountRef, state.activeAccountRef)) {
            return false;
         } else if (!UiUtils.equalsNullSafe(activeConversationAccountRef, state.activeConversationAccountRef)) {
            return false;
         } else if (!UiUtils.equalsNullSafe(activeConversationGroupIdHex, state.activeConversationGroupIdHex)) {
            return false;
         } else {
            return runtimeGeneration == state.runtimeGeneration;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each string counts as 0 when null, and each step multiplies by 31 before the next field is
      // added, so the hash is ((a*31 + b)*31 + c)*31 + generation; with all three strings null and
      // generation 5 the hash is 5.
      String value = activeAccountRef;
      byte zero = 0;
      int hash;
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      int result = hash * 31;
      value = activeConversationAccountRef;
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      result = (result + hash) * 31;
      value = activeConversationGroupIdHex;
      hash = zero;
      if (value != null) {
         hash = value.hashCode();
      }

      result = (result + hash) * 31;
      hash = runtimeGeneration;
      return result + hash;
   }

   @Override
   public final String toString() {
      // The printed name differs from the class name, so log lines read
      // DestructiveAccountWipeRuntimeState(...) with all four values, where a null field prints as
      // null.
      StringBuilder builder = new StringBuilder("DestructiveAccountWipeRuntimeState(activeAccountRef=");
      builder.append(activeAccountRef);
      builder.append(", activeConversationAccountRef=");
      builder.append(activeConversationAccountRef);
      builder.append(", activeConversationGroupIdHex=");
      builder.append(activeConversationGroupIdHex);
      builder.append(", runtimeGeneration=");
      builder.append(runtimeGeneration);
      builder.append(")");
      return builder.toString();
   }
}
