package unnamed;

/**
 * What a read-aloud session speaks through (PlaybackSession's controller): stopping what the
 * engine has queued, and the speech settings it speaks with.
 */
public interface SpeechPlayback {
    void stopPlayback();

    void applySettings(PlaybackSettings settings);
}
