/*
 * Keeps the state, rows, weight element, list state and changed flags of one
 * ShareScreenUi.ShareTargetColumn call; invoking it with a Composer composes that column again
 * with the same values.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;

/** ShareScreenUi.ShareTargetColumn's restart: composes it again with the same arguments. */
public final class ShareTargetColumnRestart implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int changed;
    public final ShareState state;
    public final List rows;
    public final LayoutWeightElement layoutScope;
    public final LazyListState listState;

    /**
     * The constructor takes kind and changed first, while ShareTargetColumn takes state, rows,
     * layoutScope and listState in that order, so callers must keep to the constructor's order.
     */
    public ShareTargetColumnRestart(byte kind, int changed, ShareState state, List rows, LayoutWeightElement layoutScope, LazyListState listState) {
        this.kind = kind;
        this.changed = changed;
        this.state = state;
        this.rows = rows;
        this.layoutScope = layoutScope;
        this.listState = listState;
    }

    /**
     * The flags are the stored changed value with bit 0 set (for example 4 becomes 5), passed
     * through updateChangedFlags, so the runtime runs the call instead of skipping it.
     */
    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        ShareScreenUi.ShareTargetColumn(this.state, this.rows, this.layoutScope, this.listState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
