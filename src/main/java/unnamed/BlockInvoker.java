/*
 * A Function2 that renders one agent operation. Given a Composer, it calls
 * AgentOperationViews.render with the stored owner and id and ignores its second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class BlockInvoker implements Function2 {

    public final AgentOperationPresentation owner;
    public final long id;
    public final byte flags;

    public BlockInvoker(AgentOperationPresentation agentOperationPresentation, long j, int i) {
        this.owner = agentOperationPresentation;
        this.id = j;
        // The byte cast keeps only the low eight bits of the int.
        this.flags = (byte) i;
    }

    @Override
    public final Object invoke(Object object, Object t) {
        Composer composer = (Composer) object;
        // Bit 0 is set before the flags go through IntUtils.updateChangedFlags.
        int changedFlags = IntUtils.updateChangedFlags(this.flags | 1);
        AgentOperationViews.render(this.owner, this.id, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
