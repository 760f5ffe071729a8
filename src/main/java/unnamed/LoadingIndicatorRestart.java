/*
 * A restart block for LoadingIndicator: the constructor keeps the model, the content lambda and
 * the changed mask, and invoke calls the indicator again with them and the composer Compose
 * passes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MediaMixUi.LoadingIndicator's restart: composes it again with the same arguments. */
public final class LoadingIndicatorRestart implements Function2<Composer, Integer, Unit> {
    public final LoadingModel model;
    public final ComposableLambda composableLambda;
    public final int i;
    public final byte kind;

    public LoadingIndicatorRestart(LoadingModel model, ComposableLambda composableLambda, int i, byte kind) {
        this.model = model;
        this.composableLambda = composableLambda;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // i is the first call's changed mask, and setting bit 1 makes the call compose again
        // rather than skip; the changed argument Compose passes is not used.
        MediaMixUi.LoadingIndicator(this.model, this.composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
