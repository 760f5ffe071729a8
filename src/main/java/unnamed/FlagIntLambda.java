/*
 * Captures the selection and changed flags when built, then on each recomposition calls back into
 * NotificationSettings to draw the scope indicator again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** NotificationSettings.renderScopeIndicator's restart: composes it again with the same arguments. */
public final class FlagIntLambda implements Function2<Composer, Integer, Unit> {
    public final boolean isSelected;
    public final int changed;
    public final byte kind;

    public FlagIntLambda(boolean isSelected, int changed, byte kind) {
        this.isSelected = isSelected;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Passes the captured flags with bit 0 forced on through updateChangedFlags, ignoring the
        // changed value the runtime hands in.
        NotificationSettings.renderScopeIndicator(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.isSelected);
        return Unit.INSTANCE;
    }
}
