/*
 * Immutable value holding the start ids and push-wake generations of a notification runtime
 * bootstrap, plus two pending flags. Equality and hashing cover all seven fields, so two snapshots
 * with the same values are interchangeable as keys.
 */
package unnamed;

public final class NotificationRuntimeBootstrapSnapshot {
    public final int attemptedStartId;
    public final int latestStartId;
    /**
     * The only nullable field; the two other generations are primitive longs.
     */
    public final Long attemptedPushWakeGeneration;
    public final long pendingPushWakeGeneration;
    public final long completedPushWakeGeneration;
    public final boolean pendingNativePushRegistrationSync;
    public final boolean pendingUserOwnedStart;

    public NotificationRuntimeBootstrapSnapshot(int attemptedStartId, int latestStartId, Long attemptedPushWakeGeneration, long pendingPushWakeGeneration, long completedPushWakeGeneration, boolean pendingNativePushRegistrationSync, boolean pendingUserOwnedStart) {
        this.attemptedStartId = attemptedStartId;
        this.latestStartId = latestStartId;
        this.attemptedPushWakeGeneration = attemptedPushWakeGeneration;
        this.pendingPushWakeGeneration = pendingPushWakeGeneration;
        this.completedPushWakeGeneration = completedPushWakeGeneration;
        this.pendingNativePushRegistrationSync = pendingNativePushRegistrationSync;
        this.pendingUserOwnedStart = pendingUserOwnedStart;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationRuntimeBootstrapSnapshot)) {
            return false;
        }
        NotificationRuntimeBootstrapSnapshot notificationRuntimeBootstrapSnapshot = (NotificationRuntimeBootstrapSnapshot) obj;
        // Compares all seven fields; the nullable generation is compared null-safely, so two nulls
        // are equal.
        return this.attemptedStartId == notificationRuntimeBootstrapSnapshot.attemptedStartId && this.latestStartId == notificationRuntimeBootstrapSnapshot.latestStartId && UiUtils.equalsNullSafe(this.attemptedPushWakeGeneration, notificationRuntimeBootstrapSnapshot.attemptedPushWakeGeneration) && this.pendingPushWakeGeneration == notificationRuntimeBootstrapSnapshot.pendingPushWakeGeneration && this.completedPushWakeGeneration == notificationRuntimeBootstrapSnapshot.completedPushWakeGeneration && this.pendingNativePushRegistrationSync == notificationRuntimeBootstrapSnapshot.pendingNativePushRegistrationSync && this.pendingUserOwnedStart == notificationRuntimeBootstrapSnapshot.pendingUserOwnedStart;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, a null generation adding 0,
        // and the last boolean added without a further multiply. It reads the same fields as
        // equals, so a new field must be added to both.
        int withLatest = Formatter2.combineInt(this.latestStartId, Integer.hashCode(this.attemptedStartId) * 31, 31);
        Long l = this.attemptedPushWakeGeneration;
        int hash = HashCombiner.combineBoolean(LongHashes.combineLong(LongHashes.combineLong((withLatest + (l == null ? 0 : l.hashCode())) * 31, 31, this.pendingPushWakeGeneration), 31, this.completedPushWakeGeneration), 31, this.pendingNativePushRegistrationSync);
        return Boolean.hashCode(this.pendingUserOwnedStart) + hash;
    }

    public final String toString() {
        // Prints the fields in declaration order in the form
        // NotificationRuntimeBootstrapSnapshot(attemptedStartId=1, latestStartId=2, ...), with a
        // null generation shown as null.
        StringBuilder builder = Formatter2.startInts("NotificationRuntimeBootstrapSnapshot(attemptedStartId=", this.attemptedStartId, ", latestStartId=", this.latestStartId, ", attemptedPushWakeGeneration=");
        builder.append(this.attemptedPushWakeGeneration);
        builder.append(", pendingPushWakeGeneration=");
        builder.append(this.pendingPushWakeGeneration);
        StringBuilders.appendLongBetween(builder, ", completedPushWakeGeneration=", this.completedPushWakeGeneration, ", pendingNativePushRegistrationSync=");
        builder.append(this.pendingNativePushRegistrationSync);
        builder.append(", pendingUserOwnedStart=");
        builder.append(this.pendingUserOwnedStart);
        builder.append(")");
        return builder.toString();
    }
}
