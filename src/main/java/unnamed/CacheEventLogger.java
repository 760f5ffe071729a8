package unnamed;

/**
 * R8's merged holder under the name MultiAdapter gives it. Kind 2 is a drag's velocity tracker
 * (MultiAdapter 13, clampVelocity and reset): primary tracks x, secondary y, and timestamp is the
 * time of the last movement (0 once reset). No file makes another kind.
 */
public final class CacheEventLogger {
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public long timestamp;

    public CacheEventLogger(byte kind) {
        this.kind = kind;
        this.primary = new AxisVelocityTracker();
        this.secondary = new AxisVelocityTracker();
    }
}
