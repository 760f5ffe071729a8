package unnamed;

public final class NotificationReplyRecoveryState {
    public final NotificationReplyRecoveryBoundary boundary;
    public final String scope;
    public final long sequence;
    public final String committedMessageIdHex;

    public NotificationReplyRecoveryState(NotificationReplyRecoveryBoundary boundary, String str, long j, String str2) {
        this.boundary = boundary;
        this.scope = str;
        this.sequence = j;
        this.committedMessageIdHex = str2;
    }

    public final NotificationReplyRecoveryBoundary getBoundary() {
        return this.boundary;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationReplyRecoveryState)) {
            return false;
        }
        NotificationReplyRecoveryState notificationReplyRecoveryState = (NotificationReplyRecoveryState) obj;
        return this.boundary.equals(notificationReplyRecoveryState.boundary) && this.scope.equals(notificationReplyRecoveryState.scope) && this.sequence == notificationReplyRecoveryState.sequence && ObjectUtils.areEqual(this.committedMessageIdHex, notificationReplyRecoveryState.committedMessageIdHex);
    }

    public final int hashCode() {
        int e = RuntimeHelpers.mixLong(HashCombiner.mixString(this.boundary.hashCode() * 31, 31, this.scope), 31, this.sequence);
        String str = this.committedMessageIdHex;
        return e + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "NotificationReplyRecoveryState(boundary=" + this.boundary + ", scope=" + this.scope + ", sequence=" + this.sequence + ", committedMessageIdHex=" + this.committedMessageIdHex + ")";
    }
}
