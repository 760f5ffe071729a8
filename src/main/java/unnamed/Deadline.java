package unnamed;

/** A point in time a wait runs until (NestedPrefetchController's lock acquisitions), on System.nanoTime's clock. */
public final class Deadline {
    public final long atNanos;

    public Deadline(long atNanos) {
        this.atNanos = atNanos;
    }

    /** What is left of the wait; 0 or less once the deadline has passed. */
    public long remainingNanos() {
        return atNanos - System.nanoTime();
    }
}
