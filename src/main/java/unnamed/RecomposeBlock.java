/*
 * Captures every argument of one DescriptionUtils.composeContent call so the composer can repeat
 * the call with identical inputs on recomposition. The arguments are a lazy grid's query,
 * modifier, state, padding, arrangements, fling and overscroll behaviour, and item callback. The
 * constructor only stores them, and invoke passes them back in the same order together with the
 * composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridState;

/** DescriptionUtils.composeContent's restart: composes it again with the same arguments. */
public final class RecomposeBlock implements Function2<Composer, Integer, Unit> {
    public final ItemQuery query;
    public final Modifier modifier;
    public final LazyGridState scope;
    public final PaddingValues padding;
    public final Arrangement.Vertical bounds;
    public final Arrangement.Horizontal arrangement;
    public final FlingBehavior processor;
    public final boolean flag;
    public final OverscrollEffect alignment;
    public final Function1 onItem;
    /**
     * These are the caller's changed flags. Invoke sets their lowest bit and runs them through
     * updateChangedFlags instead of using the Integer it receives.
     */
    public final int changed;
    /**
     * These flags are passed back untouched, unlike changed, so the defaulted arguments stay as
     * they were on the first call.
     */
    public final int defaultFlags;

    public RecomposeBlock(ItemQuery query, Modifier modifier, LazyGridState scope, PaddingValues padding, Arrangement.Vertical bounds, Arrangement.Horizontal arrangement, FlingBehavior processor, boolean flag, OverscrollEffect alignment, Function1 onItem, int changed, int defaultFlags) {
        this.query = query;
        this.modifier = modifier;
        this.scope = scope;
        this.padding = padding;
        this.bounds = bounds;
        this.arrangement = arrangement;
        this.processor = processor;
        this.flag = flag;
        this.alignment = alignment;
        this.onItem = onItem;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The composer goes in after onItem and before the two flag words, the order in which
        // composeContent takes them.
        DescriptionUtils.composeContent(this.query, this.modifier, this.scope, this.padding, this.bounds, this.arrangement, this.processor, this.flag, this.alignment, this.onItem, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
