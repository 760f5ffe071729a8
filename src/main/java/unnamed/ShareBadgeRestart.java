/*
 * Holds every argument of one ShareScreenUi.Badge call, with the colours as packed longs, so the
 * Compose runtime can replay it with a new composer when that scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** ShareScreenUi.Badge's restart: composes it again with the same arguments. */
public final class ShareBadgeRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final Function3 content;
    public final int changed;
    /**
     * Mask of the parameters the first call left at their defaults, passed back unchanged so they
     * default again.
     */
    public final int defaults;

    public ShareBadgeRestart(Modifier modifier, long containerColor, long contentColor, Function3 content, int changed, int defaults) {
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The invoke's own Integer is ignored; the stored flags go in with the low bit set.
        ShareScreenUi.Badge(this.modifier, this.containerColor, this.contentColor, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
