/*
 * Re-runs drawColoredSurface when Compose restarts its recompose scope, handing back the
 * description, modifier, both callbacks and the colour captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ShareUtils.drawColoredSurface's restart: composes it again with the same arguments. */
public final class ColoredSurfaceRecompose implements Function2<Composer, Integer, Unit> {
    public final String contentDescription;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 content;
    /**
     * The colour is kept as the raw long that drawColoredSurface takes.
     */
    public final long color;
    public final int changed;

    public ColoredSurfaceRecompose(String contentDescription, Modifier modifier, Function0 onClick, Function0 content, long color, int changed) {
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // changed is the earlier call's flags word; OR-ing in bit 0 makes the restarted call run
        // instead of skip.
        ShareUtils.drawColoredSurface(this.contentDescription, this.modifier, this.onClick, this.content, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
