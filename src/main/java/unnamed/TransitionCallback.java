package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * The open conversation's first-frame callback as the main screen's pane hands it on (ConversationPane: the
 * conversation's transition and the state its notification route's anchor is kept in): DispatchingCallback
 * kind 3 over the same values, which nothing else builds. A conversation opened by a notification ends the
 * route's trace sections and releases the anchor, if the state still holds it.
 */
public final class TransitionCallback implements Function0 {
    public final DispatchingCallback callback;

    public TransitionCallback(ConversationTransitionContent transition, MutableState anchorState, byte kind) {
        this.callback = new DispatchingCallback(transition, anchorState, kind);
    }

    @Override
    public final Object invoke() {
        return this.callback.invoke();
    }
}
