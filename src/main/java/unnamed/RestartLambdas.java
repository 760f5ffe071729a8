/*
 * Replays ContainerContent when Compose restarts its scope, using the label, value, callbacks and
 * modifier captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ContainerDefaults.ContainerContent's restart: composes it again with the same arguments. */
public final class RestartLambdas implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final String value;
    public final boolean removable;
    public final Function0 remove;
    public final Function0 editPressed;
    public final LayoutModifier retainedKey;
    /**
     * These are the changed flags of the first composition, and invoke reuses them instead of the
     * value the runtime passes it.
     */
    public final int changed;
    public final byte kind;

    public RestartLambdas(String label, String value, boolean removable, Function0 remove, Function0 editPressed, LayoutModifier retainedKey, int changed, byte kind) {
        this.label = label;
        this.value = value;
        this.removable = removable;
        this.remove = remove;
        this.editPressed = editPressed;
        this.retainedKey = retainedKey;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Setting the low bit with | 1 before updateChangedFlags follows Compose's restart
        // convention, so each restart gives the composable the same arguments.
        ContainerDefaults.ContainerContent(this.label, this.value, this.removable, this.remove, this.editPressed, this.retainedKey, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
