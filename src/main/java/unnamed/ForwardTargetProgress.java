/*
 * Immutable progress record for forwarding to one group target. It holds the group id in hex, the
 * delivery phase, uploaded and total attachment counts, sent and total message counts, and an
 * optional failure stage. copy builds a changed record but always keeps the id and both totals.
 * equals, hashCode and toString each cover all seven fields.
 */
package unnamed;

public final class ForwardTargetProgress {
   public final String groupIdHex;
   public final DeliveryStatus2 phase;
   public final int uploadedAttachments;
   public final int totalAttachments;
   public final int sentMessages;
   public final int totalMessages;
   public final ForwardFailureStage failureStage;

   public ForwardTargetProgress(String groupIdHex, DeliveryStatus2 phase, int uploadedAttachments, int totalAttachments, int sentMessages, int totalMessages, ForwardFailureStage failureStage) {
      // groupIdHex and phase must be non-null, since getClass throws NullPointerException on null;
      // failureStage may be null.
      groupIdHex.getClass();
      phase.getClass();
      this.groupIdHex = groupIdHex;
      this.phase = phase;
      this.uploadedAttachments = uploadedAttachments;
      this.totalAttachments = totalAttachments;
      this.sentMessages = sentMessages;
      this.totalMessages = totalMessages;
      this.failureStage = failureStage;
   }

   // Bits set in mask keep the source's value instead of the given one.
   public static ForwardTargetProgress copy(ForwardTargetProgress source, DeliveryStatus2 phase, int uploadedAttachments, int sentMessages, ForwardFailureStage failureStage, int mask) {
      // Only phase (0x2), uploaded count (0x4), sent count (0x10) and failureStage (0x40) can
      // change. Example: mask 0x14 keeps the source's uploaded and sent counts and takes the given
      // phase and failureStage.
      String groupIdHex = source.groupIdHex;
      DeliveryStatus2 newPhase = (mask & 2) != 0 ? source.phase : phase;
      int newUploaded = (mask & 4) != 0 ? source.uploadedAttachments : uploadedAttachments;
      int totalAttachments = source.totalAttachments;
      int newSent = (mask & 0x10) != 0 ? source.sentMessages : sentMessages;
      int totalMessages = source.totalMessages;
      ForwardFailureStage newFailureStage = (mask & 0x40) != 0 ? source.failureStage : failureStage;
      // A null source has already thrown at its first field read above. A null phase with bit 0x2
      // clear throws NullPointerException on the next check but one.
      source.getClass();
      groupIdHex.getClass();
      newPhase.getClass();
      return new ForwardTargetProgress(groupIdHex, newPhase, newUploaded, totalAttachments, newSent, totalMessages, newFailureStage);
   }

   /** {@link #copy} under the name of its Kotlin default-arguments form (DispatchFunction3 6 and 7). */
   public static ForwardTargetProgress copy$default(ForwardTargetProgress source, DeliveryStatus2 phase, int uploadedAttachments, int sentMessages, ForwardFailureStage failureStage, int mask) {
      return copy(source, phase, uploadedAttachments, sentMessages, failureStage, mask);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ForwardTargetProgress)) {
         return false;
      } else {
         ForwardTargetProgress progress = (ForwardTargetProgress)other;
         // The id is compared through BoxModifierFactory.equalsNullSafe, while phase and
         // failureStage are compared with == by reference.
         if (!BoxModifierFactory.equalsNullSafe(this.groupIdHex, progress.groupIdHex)) {
            return false;
         } else if (this.phase != progress.phase) {
            return false;
         } else if (this.uploadedAttachments != progress.uploadedAttachments) {
            return false;
         } else if (this.totalAttachments != progress.totalAttachments) {
            return false;
         } else if (this.sentMessages != progress.sentMessages) {
            return false;
         } else if (this.totalMessages != progress.totalMessages) {
            return false;
         } else {
            return this.failureStage == progress.failureStage;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The id hash times 31 starts the hash and the phase hash is added. Each count is then
      // folded in with GeneralUtils.combineInt and factor 31, in declaration order, and
      // failureStage is added last.
      int hash = this.groupIdHex.hashCode() * 31;
      hash = GeneralUtils.combineInt(this.uploadedAttachments, (this.phase.hashCode() + hash) * 31, 31);
      hash = GeneralUtils.combineInt(this.totalAttachments, hash, 31);
      hash = GeneralUtils.combineInt(this.sentMessages, hash, 31);
      hash = GeneralUtils.combineInt(this.totalMessages, hash, 31);
      ForwardFailureStage stage = this.failureStage;

      int stageHash;
      // A null failureStage contributes 0, so records that differ only between null and a stage
      // whose hash is 0 hash alike.
      if (stage == null) {
         stageHash = 0;
      } else {
         stageHash = stage.hashCode();
      }

      return hash + stageHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ForwardTargetProgress(groupIdHex=");
      builder.append(this.groupIdHex);
      builder.append(", phase=");
      builder.append(this.phase);
      builder.append(", uploadedAttachments=");
      // The field names after uploadedAttachments travel as label strings through
      // HashCombiner.appendIntPair, so renaming or reordering fields means editing these labels
      // too.
      HashCombiner.appendIntPair(this.uploadedAttachments, this.totalAttachments, ", totalAttachments=", ", sentMessages=", builder);
      HashCombiner.appendIntPair(this.sentMessages, this.totalMessages, ", totalMessages=", ", failureStage=", builder);
      builder.append(this.failureStage);
      builder.append(")");
      return builder.toString();
   }
}
