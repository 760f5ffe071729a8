/*
 * Captures one EditorComposables.statusMessage call's drag state and changed flags, so the Compose
 * runtime can rerun that call when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** EditorComposables.statusMessage's restart: composes it again with the same arguments. */
public final class StateRestart implements Function2<Composer, Integer, Unit> {
    public final DragState dragState;
    public final int flags;
    public final byte kind;

    public StateRestart(DragState dragState, int flags, byte kind) {
        this.dragState = dragState;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The runtime's own changed argument is ignored. The stored flags, with bit 1 ored in, go
        // through updateChangedFlags to the new call.
        EditorComposables.statusMessage(this.dragState, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
