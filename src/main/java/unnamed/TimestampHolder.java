/*
 * Carries a single timestamp as a TimedEvent; the two-argument constructor ignores notificationId.
 */
package unnamed;

public final class TimestampHolder extends TimedEvent {
    public final long timestamp;

    public TimestampHolder(int notificationId, long timestamp) {
        this(timestamp);
    }

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
