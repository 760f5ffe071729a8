package unnamed;

/** The read-aloud's speech settings that a running session takes (TtsController.updateSettings): the speech rate, 1 normal. */
public final class PlaybackSettings {
    public final float speechRate;

    public PlaybackSettings(float speechRate) {
        this.speechRate = speechRate;
    }
}
