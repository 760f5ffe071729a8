package unnamed;

/**
 * A dictation state whose text went out after the session was committed, so the dialogs cannot tell
 * that it reached the draft (DictationDialogs: the review dialog titled "Delivery not confirmed"
 * over c, the text, with resend and discard). CommittedText is this state.
 */
public abstract class NotConfirmedState implements ProviderState {
    public final String c;

    protected NotConfirmedState(String c) {
        this.c = c;
    }
}
