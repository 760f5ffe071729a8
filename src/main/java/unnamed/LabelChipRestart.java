/*
 * Holds the arguments of one labelChip call so that Compose can run that call again when its scope
 * restarts; invoke passes all five stored values back with the stored change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** EditorComposables.labelChip's restart: composes it again with the same arguments. */
public final class LabelChipRestart implements Function2<Composer, Integer, Unit> {
    public final boolean selected;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final ComposableLambdaImpl content;
    public final int flags;

    public LabelChipRestart(boolean selected, String label, boolean enabled, Function0 onClick, ComposableLambdaImpl content, int flags) {
        this.selected = selected;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer handed to invoke is not read. The flags captured at the first call are used
        // instead, with the lowest bit set to mark the run as forced, and updateChangedFlags
        // adjusts them for the restart.
        EditorComposables.labelChip(this.selected, this.label, this.enabled, this.onClick, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
