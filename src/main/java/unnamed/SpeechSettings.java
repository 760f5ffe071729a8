package unnamed;

/**
 * The read-aloud settings ChunkSeamController reads: the active voice, whose id keys the learned
 * speed.
 */
public final class SpeechSettings {
    public final SpeechVoice activeVoice;

    public SpeechSettings(SpeechVoice activeVoice) {
        this.activeVoice = activeVoice;
    }

    /** A voice by its id (empty when none is chosen). */
    public static final class SpeechVoice {
        public final String id;

        public SpeechVoice(String id) {
            this.id = id;
        }
    }
}
