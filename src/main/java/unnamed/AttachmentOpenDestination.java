package unnamed;

public final class AttachmentOpenDestination {

   public final String accountRef;
   public final String groupIdHex;
   public final long navigationGeneration;


   public AttachmentOpenDestination(String accountRef, String groupIdHex, long navigationGeneration) {
      accountRef.getClass();
      groupIdHex.getClass();
      this.accountRef = accountRef;
      this.groupIdHex = groupIdHex;
      this.navigationGeneration = navigationGeneration;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AttachmentOpenDestination)) {
         return false;
      } else {
         AttachmentOpenDestination destination = (AttachmentOpenDestination)other;
         if(!UiUtils.equalsNullSafe(this.accountRef, destination.accountRef)) {
            return false;
         } else if(!UiUtils.equalsNullSafe(this.groupIdHex, destination.groupIdHex)) {
            return false;
         } else {
            return this.navigationGeneration == destination.navigationGeneration;
         }
      }
   }

   @Override
   public final int hashCode() {
      int accountHash = this.accountRef.hashCode();
      int groupHash = this.groupIdHex.hashCode();
      return Long.hashCode(this.navigationGeneration) + (groupHash + accountHash * 31) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AttachmentOpenDestination(accountRef=");
      String accountRef = this.accountRef;
      builder.append(accountRef);
      builder.append(", groupIdHex=");
      String groupIdHex = this.groupIdHex;
      builder.append(groupIdHex);
      builder.append(", navigationGeneration=");
      long navigationGeneration = this.navigationGeneration;
      builder.append(navigationGeneration);
      builder.append(")");
      String text = builder.toString();
      return text;
   }
}
