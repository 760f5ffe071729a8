package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * The chat list's menu button as the main screen's pane hands it on (ConversationPane: the top bar's
 * navigation slot of ChatAppUtils.ChatListScreen): PendingStateAction kind 8 over the same values in the
 * same order. What stands open is dismissed, the list's pending state cleared, the route set to the
 * settings, then the tab is "Settings" with no page open and the home list's place resolved for a new
 * visit.
 */
public final class ResetCallback implements Function0 {
    public final PendingStateAction action;

    public ResetCallback(Function0 onDismiss, Function0 onNavigateBack, MutableState listScrollState, MutableState listFilter,
            MutableState creationFlow, MutableState creationMembers, MutableState creationStep, byte kind) {
        this.action = new PendingStateAction(onDismiss, onNavigateBack, listScrollState, listFilter, creationFlow, creationMembers,
                creationStep, kind);
    }

    @Override
    public final Object invoke() {
        return this.action.invoke();
    }

    /**
     * The same reset where a list row's action runs it before handing the row on (ComposeLambda5 16); the argument
     * is not read (that call passes null).
     */
    public final Object reset(Object unused) {
        return invoke();
    }
}
