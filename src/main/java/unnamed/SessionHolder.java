package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SessionHolder {
    public final NotificationSettingsApi source;
    public final SessionHolder self = this;

    public SessionHolder(NotificationSettingsApi source) {
        this.source = source;
    }

    /**
     * The delegate and the node it resolves both pass through checkProvidesResult before use. The
     * cast throws ClassCastException if source.delegate is not a SourceDelegate.
     */
    public final DelegateNode requireDelegate() {
        SourceDelegate delegateObj = (SourceDelegate) source.delegate;
        MediaAttachmentContent.checkProvidesResult(delegateObj);

        DelegateNode nodeObj = delegateObj.resolveNode();
        MediaAttachmentContent.checkProvidesResult(nodeObj);
        return nodeObj;
    }

    /*
     * The other shape under this name: the app state's forward to several chats (ComposeLambda4 12 puts one in): the
     * scope its observer and result jobs run in, the forward held (a ChatSession2), the forward's state as its card
     * follows it, and the two jobs.
     */
    public uy1 scope;
    public ChatSession2 session;
    public final MutableStateFlow<ConversationState> stateFlow = StateFlowKt.MutableStateFlow(null);
    public Job observeJob;
    public Job resultJob;

    /** A holder for the app state's forwards, whose jobs run in scope. */
    public SessionHolder(uy1 scope) {
        this.source = null;
        this.scope = scope;
    }

    /** Lets go of the forward held: its observer and result jobs are cancelled and no state is shown. */
    public final void reset() {
        Job observer = this.observeJob;
        if (observer != null) {
            observer.cancel(null);
        }
        Job result = this.resultJob;
        if (result != null) {
            result.cancel(null);
        }
        this.observeJob = null;
        this.resultJob = null;
        this.session = null;
        this.stateFlow.setValue(null);
    }
}
