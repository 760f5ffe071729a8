/*
 * Telemetry entry points that synchronize on one shared LazyValue lock. queryStatus and
 * flushPending read the clock while holding the lock, and queryStatus and fetchTextSend always
 * return null.
 */
package unnamed;

public final class TelemetryLogger {
    public static final LazyValue lock;

    static {
        Object sentinel = LazyValue.SENTINEL;
        ClockSource clock = ClockSource.INSTANCE;
        IndexedLambda initializer = new IndexedLambda((byte) 24);
        lock = new LazyValue(initializer);
    }

    public static TelemetryRecord queryStatus(EventKind kind, TelemetryExtras extras) {
        synchronized (TelemetryLogger.lock) {
            ((Number) ClockSource.INSTANCE.current()).longValue();
        }
        return null;
    }

    public static TelemetryRecord fetchTextSend() {
        queryStatus(EventKind.TEXT_SEND, null);
        return null;
    }

    public static void logEvent(TelemetryRecord record, TelemetryAction action, long start, long end, TelemetryResult result, TelemetryOrigin origin, Integer first, Integer second, Integer third) {
        // These getClass calls throw NullPointerException if action, result or origin is null.
        action.getClass();
        result.getClass();
        origin.getClass();
        synchronized (lock) {
        }
    }

    public static void logEventDefaults(TelemetryRecord record, TelemetryAction action, long start, long end, TelemetryResult result, TelemetryOrigin origin, Integer first, Integer second, int mask) {
        // Mask bit 8 replaces end with 0, bit 64 drops first, and bit 256 drops second; for
        // example, mask 72 gives end 0 and first null. second is passed in the last slot, and the
        // middle slot is always null.
        logEvent(record, action, start, (mask & 8) != 0 ? 0L : end, result, origin, (mask & 64) != 0 ? null : first, null, (mask & 256) != 0 ? null : second);
    }

    public static void flushPending() {
        synchronized (lock) {
            ((Number) ClockSource.INSTANCE.current()).longValue();
        }
    }
}
