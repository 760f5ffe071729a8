package unnamed;

import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * GroupComposables.showStatusRow's effect (the chat list's connection bar, keyed on the app state and the session): the
 * session's connection retried while the bar shows Connecting (ChatRepository.retryWhileConnecting), over the bar's
 * latest indicator and the screen's resume count, run as the effect's suspend block.
 */
public final class ConversationTask implements Function2 {
    public final ChatRepository session;
    public final State indicator;
    public final State resumeCount;

    /** showStatusRow's form: the app state, the session, the two updated states and the compiled block's completion (null there). */
    public ConversationTask(AccountManager appState, ChatRepository session, State indicator, State resumeCount, Continuation completion) {
        this.session = session;
        this.indicator = indicator;
        this.resumeCount = resumeCount;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.session.retryWhileConnecting(this.indicator, this.resumeCount, (Continuation) continuation);
    }
}
