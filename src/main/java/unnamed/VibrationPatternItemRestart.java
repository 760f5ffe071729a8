/*
 * Holds the arguments of one VibrationComposables.VibrationPatternItem call, so that invoking it
 * with a composer calls the item again with exactly those values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** VibrationComposables.VibrationPatternItem's restart (kind 6): composes it again with the same arguments. */
public final class VibrationPatternItemRestart implements Function2<Composer, Integer, Unit> {
    public final ConversationFilter pattern;
    public final boolean selected;
    public final Function0 onSelect;
    public final Function0 onTest;
    /**
     * The change flags of the call being repeated; invoke reuses them rather than the flags it is
     * handed.
     */
    public final int changed;
    public final byte kind;

    public VibrationPatternItemRestart(ConversationFilter pattern, boolean selected, Function0 onSelect, Function0 onTest, int changed, byte kind) {
        this.pattern = pattern;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onTest = onTest;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Sets the lowest bit of the stored flags and passes them through updateChangedFlags
        // before recomposing the item with the kept arguments.
        VibrationComposables.VibrationPatternItem(this.pattern, this.selected, this.onSelect, this.onTest, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
