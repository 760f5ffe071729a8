package unnamed;

/**
 * A read-aloud playback as PendingStateAction's case 2 starts it: the presenter clock's time at the
 * start, and whether it plays (a level above 0).
 */
public final class PlaybackStart {
    public final long startedAt;
    public final boolean playing;

    public PlaybackStart(long startedAt, boolean playing) {
        this.startedAt = startedAt;
        this.playing = playing;
    }
}
