/*
 * Immutable value that pairs a timeline time with a message id in hex; equality and hashing use
 * both.
 */
package unnamed;

public final class NotificationReplyRecoveryBoundary {
    public final long timelineAt;
    /** The boundary's timeline time again, under the name WorkerCoroutine 15's recovery reads it by. */
    public final long timestamp;
    public final String messageIdHex;

    public NotificationReplyRecoveryBoundary(long j, String str) {
        // A null message id throws a NullPointerException here.
        str.getClass();
        this.timelineAt = j;
        // Always equal to timelineAt, which is why equals, hashCode and toString can leave it out.
        this.timestamp = j;
        this.messageIdHex = str;
    }

    public final String getMessageIdHex() {
        return this.messageIdHex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationReplyRecoveryBoundary)) {
            return false;
        }
        NotificationReplyRecoveryBoundary notificationReplyRecoveryBoundary = (NotificationReplyRecoveryBoundary) obj;
        return this.timelineAt == notificationReplyRecoveryBoundary.timelineAt && UiUtils.equalsNullSafe(this.messageIdHex, notificationReplyRecoveryBoundary.messageIdHex);
    }

    @Override
    public final int hashCode() {
        // The message hash plus 31 times the time hash. It agrees with equals because both use the
        // same two fields.
        return this.messageIdHex.hashCode() + (Long.hashCode(this.timelineAt) * 31);
    }

    @Override
    public final String toString() {
        return StringFormatter.join("NotificationReplyRecoveryBoundary(timelineAt=", ColorComparison.format(this.timelineAt), ", messageIdHex=", this.messageIdHex, ")");
    }
}
