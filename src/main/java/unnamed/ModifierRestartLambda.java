/*
 * Recomposes RecipientPreviewLoading with the modifier and changed mask captured when the restart
 * was built. The Integer that the recomposer hands to invoke is ignored in favour of the stored
 * mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ChatComposablesKt.RecipientPreviewLoading's restart: composes it again with the same arguments. */
public final class ModifierRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public ModifierRestartLambda(Modifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // ORing in 1 sets the mask's force bit, so a stored 0 becomes 1. updateChangedFlags then
        // adapts the per-parameter bits for this later call.
        ChatComposablesKt.RecipientPreviewLoading(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
