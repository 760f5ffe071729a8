package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MessageContent.MessageStatusLine as a composable lambda: without flags, the content of an agent
 * operation's card (MessageActions: its status line, details shown or not, in the status colour);
 * with the caller's flags, the status line's restart, which composes it again with the same
 * arguments.
 */
public final class MessageStatusLineLambda implements Function2 {
    public final AgentOperationPresentation agentOperation;
    public final boolean showDetails;
    public final long statusColor;
    public final int flags;
    public final boolean restart;

    public MessageStatusLineLambda(AgentOperationPresentation agentOperation, boolean showDetails, long statusColor) {
        this.agentOperation = agentOperation;
        this.showDetails = showDetails;
        this.statusColor = statusColor;
        this.flags = 0;
        this.restart = false;
    }

    public MessageStatusLineLambda(AgentOperationPresentation agentOperation, boolean showDetails, long statusColor, int flags) {
        this.agentOperation = agentOperation;
        this.showDetails = showDetails;
        this.statusColor = statusColor;
        this.flags = flags;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (this.restart) {
            MessageContent.MessageStatusLine(this.agentOperation, this.showDetails, this.statusColor, composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        } else if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MessageContent.MessageStatusLine(this.agentOperation, this.showDetails, this.statusColor, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
