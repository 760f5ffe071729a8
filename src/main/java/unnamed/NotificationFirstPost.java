/*
 * Immutable value describing a first notification post. It carries two epochs, a muted flag, a
 * should-post flag, and the content, presentation and avatars, plus a CameraValidator the
 * constructor creates for each instance. Value equality and hashing compare every field. The
 * content field may be null, while presentation and avatars must not be null.
 */
package unnamed;

public final class NotificationFirstPost {
   public final long epoch;
   public final long accountCacheEpoch;
   public final boolean engineMuted;
   public final boolean shouldPost;
   public final NotificationContent content;
   public final NotificationPresentation presentation;
   public final NotificationAvatars avatars;
   /**
    * Never supplied by callers; each instance builds its own in the constructor.
    */
   public final CameraValidator lateCorrectionPermit;

   public NotificationFirstPost(
      long epoch,
      long accountCacheEpoch,
      boolean engineMuted,
      boolean shouldPost,
      NotificationContent content,
      NotificationPresentation presentation,
      NotificationAvatars avatars
   ) {
      super();
      this.epoch = epoch;
      this.accountCacheEpoch = accountCacheEpoch;
      this.engineMuted = engineMuted;
      this.shouldPost = shouldPost;
      this.content = content;
      this.presentation = presentation;
      this.avatars = avatars;
      // Created here, so no two instances share the same permit object.
      this.lateCorrectionPermit = new CameraValidator((byte)2);
   }

   public final long getAccountCacheEpoch() {
      return this.accountCacheEpoch;
   }

   public final NotificationAvatars getAvatars() {
      return this.avatars;
   }

   public final NotificationContent getContent() {
      return this.content;
   }

   public final boolean isEngineMuted() {
      return this.engineMuted;
   }

   public final long getEpoch() {
      return this.epoch;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NotificationFirstPost)) {
         return false;
      } else {
         NotificationFirstPost that = (NotificationFirstPost) other;
         // Fields are compared cheapest first: the two longs, then the two booleans, then the
         // object fields.
         if (this.epoch != that.epoch) {
            return false;
         } else if (this.accountCacheEpoch != that.accountCacheEpoch) {
            return false;
         } else if (this.engineMuted != that.engineMuted) {
            return false;
         } else if (this.shouldPost != that.shouldPost) {
            return false;
         } else if (!UiUtils.equalsNullSafe(this.content, that.content)) {
            return false;
         } else if (!this.presentation.equals(that.presentation)) {
            return false;
         } else if (!this.avatars.equals(that.avatars)) {
            return false;
         } else {
            // The permit is compared by reference, not by equals.
            return this.lateCorrectionPermit == that.lateCorrectionPermit;
         }
      }
   }

   public final CameraValidator getLateCorrectionPermit() {
      return this.lateCorrectionPermit;
   }

   public final NotificationPresentation getPresentation() {
      return this.presentation;
   }

   public final boolean isShouldPost() {
      return this.shouldPost;
   }

   @Override
   public final int hashCode() {
      // Folds epoch, accountCacheEpoch, engineMuted and shouldPost in that order with multiplier
      // 31 before the object fields are added.
      int hash = BooleanHashing.mix(
         BooleanHashing.mix(LongHashing.mix(Long.hashCode(this.epoch) * 31, 31, this.accountCacheEpoch), 31, this.engineMuted),
         31,
         this.shouldPost
      );
      NotificationContent content = this.content;
      // A null content adds 0, matching the null-safe comparison in equals.
      hash = (hash + (content == null ? 0 : content.hashCode())) * 31;
      hash = (this.presentation.hashCode() + hash) * 31;
      hash = (this.avatars.hashCode() + hash) * 31;
      return this.lateCorrectionPermit.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // The text lists every field in declaration order, lateCorrectionPermit included.
      return StringFormatter.builderWithLong(this.epoch, "NotificationFirstPost(epoch=", ", accountCacheEpoch=")
         .append(this.accountCacheEpoch)
         .append(", engineMuted=")
         .append(this.engineMuted)
         .append(", shouldPost=")
         .append(this.shouldPost)
         .append(", content=")
         .append(this.content)
         .append(", presentation=")
         .append(this.presentation)
         .append(", avatars=")
         .append(this.avatars)
         .append(", lateCorrectionPermit=")
         .append(this.lateCorrectionPermit)
         .append(")")
         .toString();
   }
}
