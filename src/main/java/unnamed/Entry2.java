/*
 * Immutable value record for one group-invite notification entry: a notification identity, the
 * name currently shown, a desired replacement name, two epoch counters, an engine-muted flag and a
 * late-correction permit. Callers change the desired name by building a new instance through
 * withDesiredName rather than by mutating. equals and hashCode are defined over all seven fields,
 * so two entries match only when every field agrees.
 */
package unnamed;

public final class Entry2 {
   public final GroupInviteNotificationIdentity identity;
   public final String displayedName;
   public final String desiredName;
   public final long postEpoch;
   public final long accountCacheEpoch;
   public final boolean engineMuted;
   /**
    * Compared by reference in equals and dereferenced in hashCode, so it must be non-null whenever
    * an entry is hashed.
    */
   public final CameraValidator lateCorrectionPermit;

   public Entry2(GroupInviteNotificationIdentity identity, String displayedName, String desiredName, long postEpoch, long accountCacheEpoch, boolean engineMuted, CameraValidator lateCorrectionPermit) {
      super();
      this.identity = identity;
      this.displayedName = displayedName;
      this.desiredName = desiredName;
      this.postEpoch = postEpoch;
      this.accountCacheEpoch = accountCacheEpoch;
      this.engineMuted = engineMuted;
      this.lateCorrectionPermit = lateCorrectionPermit;
   }

   public final String getDisplayedName() {
      return this.displayedName;
   }

   public final String getDesiredName() {
      return this.desiredName;
   }

   public final long getPostEpoch() {
      return this.postEpoch;
   }

   public final long getAccountCacheEpoch() {
      return this.accountCacheEpoch;
   }

   public final boolean isEngineMuted() {
      return this.engineMuted;
   }

   public final CameraValidator getLateCorrectionPermit() {
      return this.lateCorrectionPermit;
   }

   /**
    * Copies every field from the given entry and swaps in only desiredName; the source entry is
    * left unchanged.
    */
   public static Entry2 withDesiredName(Entry2 entry, String desiredName) {
      return new Entry2(entry.identity, entry.displayedName, desiredName, entry.postEpoch, entry.accountCacheEpoch, entry.engineMuted, entry.lateCorrectionPermit);
   }

   @Override
   public final boolean equals(Object other) {
      // Names are compared null-safely, so two null names count as equal; identity, by contrast,
      // is called directly and must be non-null.
      if (this == other) return true;
      if (!(other instanceof Entry2)) return false;

      Entry2 entry = (Entry2)other;
      if (!this.identity.equals(entry.identity)) return false;
      if (!UiUtils.equalsNullSafe(this.displayedName, entry.displayedName)) return false;
      if (!UiUtils.equalsNullSafe(this.desiredName, entry.desiredName)) return false;
      if (this.postEpoch != entry.postEpoch) return false;
      if (this.accountCacheEpoch != entry.accountCacheEpoch) return false;
      if (this.engineMuted != entry.engineMuted) return false;
      // Reference equality: two different permit objects make the entries unequal even if the
      // permits themselves compare equal.
      return this.lateCorrectionPermit == entry.lateCorrectionPermit;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31, and a null name contributes 0;
      // for example, an identity hash of 1 and a null displayedName give (31 + 0) * 31 = 961
      // before the desired name is added.
      int identityHash = this.identity.hashCode() * 31;
      String displayedName = this.displayedName;
      int withDisplayed = (identityHash + (displayedName == null ? 0 : displayedName.hashCode())) * 31;
      String desiredName = this.desiredName;
      int result = BooleanHash.mix(LongHash.mix(LongHash.mix((withDisplayed + (desiredName != null ? desiredName.hashCode() : 0)) * 31, 31, this.postEpoch), 31, this.accountCacheEpoch), 31, this.engineMuted);
      return this.lateCorrectionPermit.hashCode() + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Entry(identity=");
      builder.append(this.identity);
      builder.append(", displayedName=");
      builder.append(this.displayedName);
      builder.append(", desiredName=");
      builder.append(this.desiredName);
      builder.append(", postEpoch=");
      builder.append(this.postEpoch);
      builder.append(", accountCacheEpoch=");
      builder.append(this.accountCacheEpoch);
      builder.append(", engineMuted=");
      builder.append(this.engineMuted);
      builder.append(", lateCorrectionPermit=");
      builder.append(this.lateCorrectionPermit);
      builder.append(")");
      return builder.toString();
   }

   public final GroupInviteNotificationIdentity getIdentity() {
      return this.identity;
   }
}
