package unnamed;

/**
 * A dictation state that carries why the session failed (DictationDialogs: the microphone dialog
 * shows for a failure whose reason, c, is MicrophoneMuted). SessionFailed is this state.
 */
public abstract class MicrophoneMutedState implements ProviderState {
    public final ErrorCode c;

    protected MicrophoneMutedState(ErrorCode c) {
        this.c = c;
    }
}
