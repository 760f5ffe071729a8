/*
 * Compose's recompose-scope callback, which reruns showWorkingStatus with the flags, defaults and
 * openingChats stored when it was built and ignores its own changed argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** OnboardingViews.showWorkingStatus's restart: composes it again with the same arguments. */
public final class WorkingStatusRestart implements Function2<Composer, Integer, Unit> {
    public final int flags;
    public final int defaults;
    public final boolean openingChats;

    public WorkingStatusRestart(int flags, int defaults, boolean openingChats) {
        this.flags = flags;
        this.defaults = defaults;
        this.openingChats = openingChats;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // OR-ing 1 sets the lowest changed bit, which Compose takes as forcing the call, and
        // updateChangedFlags then rewrites the stored flags for the restarted call.
        OnboardingViews.showWorkingStatus(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaults, composer, this.openingChats);
        return Unit.INSTANCE;
    }
}
