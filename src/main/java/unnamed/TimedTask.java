/*
 * A base Runnable with a public, mutable millisecond time and scheduled flag, both given at
 * construction.
 */
package unnamed;

public abstract class TimedTask implements Runnable {
    public boolean isScheduled;
    public long timeMillis;

    public TimedTask(long timeMillis, boolean isScheduled) {
        this.timeMillis = timeMillis;
        this.isScheduled = isScheduled;
    }
}
