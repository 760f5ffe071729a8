/*
 * Stores the seven arguments of GroupComposables.showLabels and its changed flags so invoke can
 * call it again with the composer Compose supplies at restart; the Integer argument is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** GroupComposables.showLabels's restart: composes it again with the same arguments. */
public final class LabelsUpdateLambda implements Function2<Composer, Integer, Unit> {
    public final Object keysOrTags;
    public final String passageId;
    public final int capacity;
    public final boolean excludeOne;
    public final boolean excludeTwo;
    public final int minMatch;
    public final Function0 onResolved;
    /**
     * The changed flags from the original call; invoke sets bit 1 on them so the rerun recomposes
     * rather than being skipped.
     */
    public final int changed;

    public LabelsUpdateLambda(Object keysOrTags, String passageId, int capacity, boolean excludeOne, boolean excludeTwo, int minMatch, Function0 onResolved, int changed) {
        this.keysOrTags = keysOrTags;
        this.passageId = passageId;
        this.capacity = capacity;
        this.excludeOne = excludeOne;
        this.excludeTwo = excludeTwo;
        this.minMatch = minMatch;
        this.onResolved = onResolved;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The fields go back in the order showLabels declares them, with the composer placed
        // between onResolved and the flags.
        GroupComposables.showLabels(this.keysOrTags, this.passageId, this.capacity, this.excludeOne, this.excludeTwo, this.minMatch, this.onResolved, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
