package unnamed;

/** The read-aloud's status while speech is paused (SeekGroupState): PlaybackStatus.of. */
public final class PausedStatus extends PlaybackStatus {
    public PausedStatus() {
        super(false);
    }
}
