/*
 * Compose keeps this block for animatedSurface's scope and calls it to run that composable again
 * by itself when it is invalidated. The block holds the arguments of the last call and passes them
 * back with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ResponseHelpers.animatedSurface's restart: composes it again with the same arguments. */
public final class AnimatedSurfaceRestarter implements Function2<Composer, Integer, Unit> {
    public final boolean isSelected;
    public final Modifier modifier;
    public final boolean isEnabled;
    public final RadioColors customColors;
    public final int changed;
    /**
     * animatedSurface takes two change masks, so the second one is kept alongside the first.
     */
    public final int changed1;

    public AnimatedSurfaceRestarter(boolean isSelected, Modifier modifier, boolean isEnabled, RadioColors customColors, int changed, int changed1) {
        this.isSelected = isSelected;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.customColors = customColors;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // OR-ing 1 into the first mask sets its force bit so that the rerun is not skipped.
        // updateChangedFlags prepares both saved masks for reuse, and the Integer argument goes
        // unused.
        ResponseHelpers.animatedSurface(this.isSelected, this.modifier, this.isEnabled, this.customColors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
