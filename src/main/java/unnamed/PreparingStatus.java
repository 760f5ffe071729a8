package unnamed;

/** The read-aloud's status while the reading waits for chunks (QueueState): PlaybackStatus.of. */
public final class PreparingStatus extends PlaybackStatus {
    public PreparingStatus() {
        super(false);
    }
}
