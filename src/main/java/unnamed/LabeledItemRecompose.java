/*
 * Holds the arguments of SearchComposables.showLabeledItem and its changed flags so Compose can
 * redraw that composable on its own. invoke uses the composer it is handed and ignores its Integer
 * argument, using the stored flags instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** SearchComposables.showLabeledItem's restart: composes it again with the same arguments. */
public final class LabeledItemRecompose implements Function2<Composer, Integer, Unit> {
    public final LabeledItem item;
    public final boolean selected;
    public final Function2 onName;
    public final Function1 onImages;
    public final Function0 onAllow;
    public final int n;

    public LabeledItemRecompose(LabeledItem item, boolean selected, Function2 onName, Function1 onImages, Function0 onAllow, int n) {
        this.item = item;
        this.selected = selected;
        this.onName = onName;
        this.onImages = onImages;
        this.onAllow = onAllow;
        this.n = n;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // ORing 1 into n sets the lowest changed bit, which Compose reads as forcing the restarted
        // call to recompose rather than skip.
        SearchComposables.showLabeledItem(this.item, this.selected, this.onName, this.onImages, this.onAllow, composer, RecomposeScopeImplKt.updateChangedFlags(this.n | 1));
        return Unit.INSTANCE;
    }
}
