package unnamed;

/**
 * What TimedEventListener.onSeek is handed; no file reads a member of it.
 */
public interface PlaybackTarget {
}
