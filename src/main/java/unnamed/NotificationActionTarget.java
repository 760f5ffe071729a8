/*
 * Identifies the target of a notification action by group record, notification tag and id. It has
 * value equality over those three fields and a stable text key for request codes.
 */
package unnamed;

public final class NotificationActionTarget {
    public final GroupRecord target;
    public final String notificationTag;
    public final int notificationId;

    public NotificationActionTarget(GroupRecord target, String notificationTag, int notificationId) {
        this.target = target;
        this.notificationTag = notificationTag;
        this.notificationId = notificationId;
    }

    public final String getNotificationTag() {
        return this.notificationTag;
    }

    /**
     * The key of this target's request codes (ChatNotificationManager.createActionReceiver): its route
     * and notification, as text, so that a code stays the same across processes (an enum's hash does not).
     */
    public final String getRequestKey() {
        // Example: accountPubkey a, groupIdHex g, messageId m, a kind constant named K, tag t and
        // id 7 give a|g|m|K|t|7.
        return target.accountPubkey + "|" + target.groupIdHex + "|" + target.messageId + "|" + target.kind.name()
                + "|" + notificationTag + "|" + notificationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotificationActionTarget) {
                NotificationActionTarget notificationActionTarget = (NotificationActionTarget) obj;
                // All three fields must match; target and tag are dereferenced, so they must be
                // non-null here.
                if (this.target.equals(notificationActionTarget.target) && this.notificationTag.equals(notificationActionTarget.notificationTag) && this.notificationId == notificationActionTarget.notificationId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.target.hashCode() * 31;
        // target's hash times 31, combined with the tag, plus the id (Integer.hashCode returns the
        // value itself); it uses the same fields as equals.
        return Integer.hashCode(this.notificationId) + HashCombiner.combineString(hashCode, 31, this.notificationTag);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("NotificationActionTarget(target=").append(this.target)
                .append(", notificationTag=").append(this.notificationTag).append(", notificationId=");
        // appendInt adds the id and the closing parenthesis.
        return Formatter2.appendInt(this.notificationId, ")", m);
    }
}
