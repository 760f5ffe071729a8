package unnamed;

/**
 * The steering manifest's next load, posted on the tracker's scheduler by MultiAdapter: kind 0 once a
 * manifest's time to live is over, kind 1 after a failed load. Both load it again.
 */
public final class ReloadTask implements Runnable {
    public final SteeringTracker tracker;
    public final byte kind;

    public ReloadTask(SteeringTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.tracker.reload();
    }
}
