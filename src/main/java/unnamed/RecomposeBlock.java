package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;

/** DescriptionUtils.composeContent's restart: composes it again with the same arguments. */
public final class RecomposeBlock implements Function2<Composer, Integer, Unit> {
    public final ItemQuery query;
    public final Modifier modifier;
    public final cy4 scope;
    public final rx6 padding;
    public final l30 bounds;
    public final Arrangement.Horizontal arrangement;
    public final nn3 processor;
    public final boolean flag;
    public final mo alignment;
    public final Function1 onItem;
    public final int changed;
    public final int defaultFlags;

    public RecomposeBlock(ItemQuery query, Modifier modifier, cy4 scope, rx6 padding, l30 bounds, Arrangement.Horizontal arrangement, nn3 processor, boolean flag, mo alignment, Function1 onItem, int changed, int defaultFlags) {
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
        DescriptionUtils.composeContent(this.query, this.modifier, this.scope, this.padding, this.bounds, this.arrangement, this.processor, this.flag, this.alignment, this.onItem, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
