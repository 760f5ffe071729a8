package unnamed;

/** The read-aloud's status while speech runs (SourceGroupState): PlaybackStatus.of. */
public final class PlayingStatus extends PlaybackStatus {
    public PlayingStatus() {
        super(true);
    }
}
