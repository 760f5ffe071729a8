/*
 * Keeps the five arguments of one MessageContent.MessageEntry call, plus its flags, so the Compose
 * runtime can compose that entry again. It reuses the same timeline message, controller, account
 * manager and disableActions switch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MessageContent.MessageEntry's restart: composes it again with the same arguments. */
public final class MessageEntryRestart implements Function2<Composer, Integer, Unit> {
    public final TimelineMessage entry;
    public final AgentOperationPresentation agentOperation;
    public final ChatController chatController;
    public final AccountManager appState;
    public final boolean disableActions;
    /**
     * The flag bits the first call received. invoke reuses these, not the value it is handed.
     */
    public final int changed;

    public MessageEntryRestart(TimelineMessage entry, AgentOperationPresentation agentOperation, ChatController chatController, AccountManager appState, boolean disableActions, int changed) {
        this.entry = entry;
        this.agentOperation = agentOperation;
        this.chatController = chatController;
        this.appState = appState;
        this.disableActions = disableActions;
        this.changed = changed;
    }

    /**
     * Sets the lowest bit before updateChangedFlags rewrites the bits for the repeated call.
     */
    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        MessageContent.MessageEntry(this.entry, this.agentOperation, this.chatController, this.appState, this.disableActions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
