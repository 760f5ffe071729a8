/*
 * Callback for timed events, timestamps and seeks. onSeek returns a boolean and may throw several
 * checked exceptions.
 */
package unnamed;

public interface TimedEventListener {
    void onEvent(int i, long j);

    void onTimestamp(long j);

    boolean onSeek(PlaybackTarget playbackTarget, long j) throws NetworkException, MediaException, StreamException, WrappedException, WrappedException2, WrappedError;
}
