package unnamed;

import java.util.Objects;

/**
 * An attachment's reference: the account, the group's hex id, the attachment's index in its
 * message and the message id. References with equal parts are equal (the opened-attachment set
 * and the download keys rest on that).
 */
public final class GroupId {

   public final String accountRef;
   public final String groupIdHex;
   public final int index;
   public final String messageId;
   /** The account under the name SwitchableSuspendLambda 26 reads it by (a receiver's account). */
   public final String value;

   public GroupId(String accountRef, String groupIdHex, int index, String messageId) {
      accountRef.getClass();
      groupIdHex.getClass();
      messageId.getClass();
      this.accountRef = accountRef;
      this.groupIdHex = groupIdHex;
      this.index = index;
      this.messageId = messageId;
      this.value = accountRef;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof GroupId)) {
         return false;
      }
      GroupId ref = (GroupId) other;
      return this.accountRef.equals(ref.accountRef) && this.groupIdHex.equals(ref.groupIdHex)
            && this.index == ref.index && this.messageId.equals(ref.messageId);
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.accountRef, this.groupIdHex, this.index, this.messageId);
   }

   @Override
   public final String toString() {
      return "GroupId(accountRef=" + this.accountRef + ", groupIdHex=" + this.groupIdHex + ", index=" + this.index
            + ", messageId=" + this.messageId + ")";
   }
}
