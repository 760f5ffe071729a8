/*
 * Restart lambda for NotificationCategoriesLoading, whose only argument is a changed mask. invoke
 * ignores the mask the recomposer passes and builds one from the mask captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** NotificationSettingsKt.NotificationCategoriesLoading's restart: composes it again with the same arguments. */
public final class ChangedFlagsRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final byte kind;

    public ChangedFlagsRestart(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The lowest bit is set on the captured mask, then updateChangedFlags adjusts it before
        // the composable runs again.
        NotificationSettingsKt.NotificationCategoriesLoading(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
