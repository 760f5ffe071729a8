/*
 * Holds a time in microseconds with a boolean flag; the one-argument constructor sets the flag to
 * false.
 */
package unnamed;

public final class TimedFlag extends TimedBase {
    public final boolean enabled;
    public final long timeUs;
    public TimedFlag(long timeUs) {
        this(timeUs, false);
    }

    public TimedFlag(long timeUs, boolean enabled) {
        this.timeUs = timeUs;
        this.enabled = enabled;
    }
}
