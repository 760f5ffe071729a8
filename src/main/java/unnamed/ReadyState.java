/*
 * Immutable value for a ready state: the notification action, the reaction text and the time in
 * milliseconds when the action started, with value equality.
 */
package unnamed;

public final class ReadyState {
    public final long actionStartedAtMs;
    public final NotificationData action;
    public final String reaction;

    public ReadyState(NotificationData notificationData, String str, long j) {
        this.action = notificationData;
        this.reaction = str;
        this.actionStartedAtMs = j;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReadyState) {
                ReadyState readyState = (ReadyState) obj;
                // All three fields must match; action and reaction are compared with equals
                // directly.
                if (this.action.equals(readyState.action) && this.reaction.equals(readyState.reaction) && this.actionStartedAtMs == readyState.actionStartedAtMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the action hash and the reaction with multiplier 31, then adds the hash of
        // actionStartedAtMs.
        return Long.hashCode(this.actionStartedAtMs) + HashCombiner.mixString(this.action.hashCode() * 31, 31, this.reaction);
    }

    public final String toString() {
        // Prints under the label Ready, e.g. Ready(action=..., reaction=...,
        // actionStartedAtMs=...).
        StringBuilder sb = new StringBuilder("Ready(action=");
        sb.append(this.action);
        sb.append(", reaction=");
        sb.append(this.reaction);
        sb.append(", actionStartedAtMs=");
        return HashCombiner.finishWithLong(sb, this.actionStartedAtMs, ")");
    }
}
