/*
 * Recomposes MediaMixUi.SelectableContent when its restart scope is invoked, using the state
 * machine and content lambda kept from the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.textmenu.StateMachine;

/** MediaMixUi.SelectableContent's restart: composes it again with the same arguments. */
public final class SelectableContentRestart implements Function2<Composer, Integer, Unit> {
    public final StateMachine stateMachine;
    public final ComposableLambda composableLambda;
    /**
     * Holds the flags of the first call, which invoke passes in place of its own changed argument.
     */
    public final int i;
    public final byte kind;

    public SelectableContentRestart(StateMachine stateMachine, ComposableLambda composableLambda, int i, byte kind) {
        this.stateMachine = stateMachine;
        this.composableLambda = composableLambda;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Setting the low bit of the stored flags makes the call run its body again instead of
        // skipping on unchanged arguments.
        MediaMixUi.SelectableContent(this.stateMachine, this.composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
