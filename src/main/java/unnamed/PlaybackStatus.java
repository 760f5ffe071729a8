package unnamed;

/**
 * The read-aloud playback's status as its foreground service collects it (BootstrapCoroutine 4, SuspendTask 24's
 * service task): while it is active the service stays in the foreground; an inactive status stops it.
 */
public class PlaybackStatus {
    public final boolean active;

    public PlaybackStatus(boolean active) {
        this.active = active;
    }

    /**
     * A read-aloud state's status (MessageRecordHandler): playing while speech runs (SourceGroupState), paused
     * (SeekGroupState), preparing while it waits for chunks (QueueState), else inactive. Only playing is active, as
     * the service's status is (SuspendTask 24).
     */
    public static PlaybackStatus of(GroupState state) {
        if (state instanceof SourceGroupState) {
            return new PlayingStatus();
        }
        if (state instanceof SeekGroupState) {
            return new PausedStatus();
        }
        if (state instanceof QueueState) {
            return new PreparingStatus();
        }
        return new PlaybackStatus(false);
    }

    /** Two statuses are the same when both are active or both not (the service drops repeats, SuspendTask 24). */
    @Override
    public boolean equals(Object other) {
        return other instanceof PlaybackStatus && ((PlaybackStatus) other).active == active;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(active);
    }
}
