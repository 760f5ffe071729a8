/*
 * Keeps the arguments of one LayoutUtils2.renderAnimatedContent call, the modifier, the content
 * lambda and its changed flags, so that invoking it with a Composer runs that call again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** LayoutUtils2.renderAnimatedContent's restart: composes it again with the same arguments. */
public final class UpdateScopeLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final ComposableLambdaImpl composableLambda4;
    public final int i;
    public final byte kind;

    public UpdateScopeLambda(Modifier modifier, ComposableLambdaImpl composableLambda4, int i, byte kind) {
        this.modifier = modifier;
        this.composableLambda4 = composableLambda4;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The incoming changed argument is not used; the stored flags get their lowest bit set (i
        // | 1) and pass through updateChangedFlags instead.
        LayoutUtils2.renderAnimatedContent(this.modifier, this.composableLambda4, composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
