/*
 * Keeps one MessagePreviews.ReplyIndicator call's three arguments and its changed flags, so the
 * Compose runtime can replay that exact call when the indicator's recompose scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MessagePreviews.ReplyIndicator's restart: composes it again with the same arguments. */
public final class ReplyIndicatorRestart implements Function2<Composer, Integer, Unit> {
    public final boolean visible;
    public final boolean active;
    public final Modifier modifier;
    public final int changed;

    public ReplyIndicatorRestart(boolean visible, boolean active, Modifier modifier, int changed) {
        this.visible = visible;
        this.active = active;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // ORing in 1 sets the flags' lowest bit, which Compose reads as a forced recomposition, so
        // the replay never skips; the changed argument invoke receives is not read.
        MessagePreviews.ReplyIndicator(this.visible, this.active, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
