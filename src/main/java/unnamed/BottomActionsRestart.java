/*
 * Captures bottomActions's eight arguments and its changed mask, so that Compose can invoke it to
 * compose that call again with identical arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** EditorComposables.bottomActions's restart: composes it again with the same arguments. */
public final class BottomActionsRestart implements Function2<Composer, Integer, Unit> {
    public final boolean saving;
    public final Function0 onCancel;
    public final boolean canUndo;
    public final Function0 onUndo;
    public final boolean canRedo;
    public final Function0 onRedo;
    public final Function0 onReset;
    public final Function0 onDone;
    /**
     * The changed mask of the call that made this restart, kept to rebuild the mask on each rerun.
     */
    public final int flags;

    public BottomActionsRestart(boolean saving, Function0 onCancel, boolean canUndo, Function0 onUndo, boolean canRedo, Function0 onRedo, Function0 onReset, Function0 onDone, int flags) {
        this.saving = saving;
        this.onCancel = onCancel;
        this.canUndo = canUndo;
        this.onUndo = onUndo;
        this.canRedo = canRedo;
        this.onRedo = onRedo;
        this.onReset = onReset;
        this.onDone = onDone;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The incoming changed value is ignored; flags | 1 sets the low bit, which stops the call
        // from being skipped, and updateChangedFlags adjusts the captured mask before it is passed
        // on.
        EditorComposables.bottomActions(this.saving, this.onCancel, this.canUndo, this.onUndo, this.canRedo, this.onRedo, this.onReset, this.onDone, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
