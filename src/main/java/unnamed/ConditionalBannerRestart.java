/*
 * Restart block for MediaMixUi.ConditionalBanner. The Compose runtime invokes it when the banner's
 * scope is invalidated, and it calls the banner again with the toggle state, flag and content
 * lambda captured on the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MediaMixUi.ConditionalBanner's restart: composes it again with the same arguments. */
public final class ConditionalBannerRestart implements Function2<Composer, Integer, Unit> {
    public final ToggleState toggleState;
    public final boolean z;
    public final ComposableLambda composableLambda;
    public final int i;
    public final byte kind;

    public ConditionalBannerRestart(ToggleState toggleState, boolean z, ComposableLambda composableLambda, int i, byte kind) {
        this.toggleState = toggleState;
        this.z = z;
        this.composableLambda = composableLambda;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The runtime's changed argument is ignored. The captured flags are reused with bit 0 set
        // (i | 1), which makes updateChangedFlags treat this as a forced recomposition.
        MediaMixUi.ConditionalBanner(this.toggleState, this.z, this.composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
