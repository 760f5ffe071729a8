/*
 * Keeps the arguments of one drawTransitionPair call, so that the Compose runtime can run that
 * call again with a new composer when its scope is invalidated. invoke adds nothing of its own
 * except that composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeUtilsKt.drawTransitionPair's restart: composes it again with the same arguments. */
public final class PairRestartLambda implements Function2<Composer, Integer, Unit> {
    public final float fraction;
    public final ComposableLambdaImpl primary;
    public final ComposableLambdaImpl secondary;
    public final Modifier modifier;
    public final Integer limit;
    public final ComposableLambdaImpl overlay;
    public final int changed;

    public PairRestartLambda(float fraction, ComposableLambdaImpl primary, ComposableLambdaImpl secondary, Modifier modifier, Integer limit, ComposableLambdaImpl overlay, int changed) {
        this.fraction = fraction;
        this.primary = primary;
        this.secondary = secondary;
        this.modifier = modifier;
        this.limit = limit;
        this.overlay = overlay;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The changed argument that the runtime passes is ignored. The stored mask gets its lowest
        // bit set and goes through updateChangedFlags. Compose reads that bit as a forced run that
        // may not be skipped.
        ComposeUtilsKt.drawTransitionPair(this.fraction, this.primary, this.secondary, this.modifier, this.limit, this.overlay, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
