/*
 * Holds the arguments of one MessageContent.MessageDetails call so that the composition can run it
 * again. invoke passes the stored presentation back with the stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MessageContent.MessageDetails's restart: composes it again with the same arguments. */
public final class MessageDetailsRestart implements Function2<Composer, Integer, Unit> {
    public final AgentOperationPresentation agentOperation;
    public final int changed;
    public final byte kind;

    public MessageDetailsRestart(AgentOperationPresentation agentOperation, int changed, byte kind) {
        this.agentOperation = agentOperation;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The Integer argument is not read. The flags come from changed with its lowest bit set,
     * passed through updateChangedFlags.
     */
    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        MessageContent.MessageDetails(this.agentOperation, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
