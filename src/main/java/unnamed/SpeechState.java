package unnamed;

/**
 * A dictation session's state as the conversation reads it (MultiTask 27, from the SpeechController): the session's
 * state, whether the session is the tracked one, and whether it may restart.
 */
public final class SpeechState {
    public final Object state;
    public final boolean tracked;
    public final boolean canRestart;

    public SpeechState(Object state, boolean tracked, boolean canRestart) {
        this.state = state;
        this.tracked = tracked;
        this.canRestart = canRestart;
    }
}
