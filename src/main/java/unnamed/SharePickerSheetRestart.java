/*
 * Holds the three arguments of one SharePickerComposables.SharePickerSheet call so the Compose
 * runtime can replay it with a new composer; there is no defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** SharePickerComposables.SharePickerSheet's restart: composes it again with the same arguments. */
public final class SharePickerSheetRestart implements Function2<Composer, Integer, Unit> {
    public final boolean enabled;
    public final Function0 onBack;
    /**
     * The sheet's composable body, handed back as the same instance on each replay.
     */
    public final ComposableLambdaImpl content;
    public final int changed;

    public SharePickerSheetRestart(boolean enabled, Function0 onBack, ComposableLambdaImpl content, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Stored flags go in with the low bit set and through updateChangedFlags; the Integer
        // given to invoke is not read.
        SharePickerComposables.SharePickerSheet(this.enabled, this.onBack, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
