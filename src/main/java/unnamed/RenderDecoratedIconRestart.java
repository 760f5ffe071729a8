/*
 * Keeps the modifier, the click handler, the enabled flag and the change mask of one
 * ComposeUtils3.renderDecoratedIcon call, so the Compose runtime can repeat that call on
 * recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUtils3.renderDecoratedIcon's restart: composes it again with the same arguments. */
public final class RenderDecoratedIconRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changed;

    public RenderDecoratedIconRestart(Modifier modifier, Function0 onClick, boolean enabled, int changed) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The mask goes first here, matching renderDecoratedIcon's parameter order, and its lowest
        // bit is set to force recomposition. The runtime's own changed argument is ignored.
        ComposeUtils3.renderDecoratedIcon(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.onClick, composer, this.modifier, this.enabled);
        return Unit.INSTANCE;
    }
}
