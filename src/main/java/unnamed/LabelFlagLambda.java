/*
 * Stores one renderScopeTitle call's label, custom flag and modifier, and passes them back with
 * the composer that Compose hands in when it restarts that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** NotificationSettings.renderScopeTitle's restart: composes it again with the same arguments. */
public final class LabelFlagLambda implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final boolean isCustomActive;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public LabelFlagLambda(String label, boolean isCustomActive, Modifier modifier, int changed, byte kind) {
        this.label = label;
        this.isCustomActive = isCustomActive;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Uses the stored changed flags rather than invoke's own Integer, setting the lowest bit
        // so the replay counts as forced before updateChangedFlags adjusts the rest.
        NotificationSettings.renderScopeTitle(this.label, this.isCustomActive, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
