package unnamed;

/**
 * The token of a foreground request that ChatPresenter starts (PendingStateAction's case 2, where the
 * presenter's snapshot is set and its busy flag raised): the id its request counter gives at the start
 * (read there as `clock.now()`), which ChatPresenter's clearIfMatches and handleRequest compare with
 * the counter (ChatPresenter.kt names the token ForegroundToken), and whether it plays (a level
 * above 0).
 */
public final class PlaybackStart {
    public final long id;
    public final boolean playing;

    public PlaybackStart(long id, boolean playing) {
        this.id = id;
        this.playing = playing;
    }
}
