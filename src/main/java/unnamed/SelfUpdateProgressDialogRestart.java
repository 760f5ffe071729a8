/*
 * Captures one call's arguments, with its changed and defaults masks, so that this call alone can
 * be run again with a fresh Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ChatAppUtils.SelfUpdateProgressDialog's restart: composes it again with the same arguments. */
public final class SelfUpdateProgressDialogRestart implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String body;
    public final boolean indeterminate;
    public final Float progress;
    public final Function0 onDismiss;
    /**
     * The changed bitmask of the original call; invoke ignores its own changed argument and
     * derives new flags from this one.
     */
    public final int changed;
    /**
     * Marks which parameters took their defaults, passed on unchanged.
     */
    public final int defaults;

    public SelfUpdateProgressDialogRestart(String title, String body, boolean indeterminate, Float progress, Function0 onDismiss, int changed, int defaults) {
        this.title = title;
        this.body = body;
        this.indeterminate = indeterminate;
        this.progress = progress;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Bit 0 forces the restarted call to run its body instead of skipping, and
        // updateChangedFlags adjusts the parameter bits for the restart.
        ChatAppUtils.SelfUpdateProgressDialog(this.title, this.body, this.indeterminate, this.progress, this.onDismiss, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
