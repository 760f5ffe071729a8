/*
 * Holds one AddMediaButton call's arguments so that the Compose runtime can run it again on
 * recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** MediaPreviewContent.AddMediaButton's restart: composes it again with the same arguments. */
public final class AddMediaButtonRestart implements Function2<Composer, Integer, Unit> {
    public final boolean enabled;
    public final Function0 onPickMedia;
    public final Function0 onPickFile;
    /**
     * The caller's original changed mask. Inside invoke, the Integer parameter of the same name
     * shadows this field, so the field is read through this.
     */
    public final int changed;

    public AddMediaButtonRestart(boolean enabled, Function0 onPickMedia, Function0 onPickFile, int changed) {
        this.enabled = enabled;
        this.onPickMedia = onPickMedia;
        this.onPickFile = onPickFile;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Bit 0 is forced on here, so a stored 2 becomes 3.
        MediaPreviewContent.AddMediaButton(this.enabled, this.onPickMedia, this.onPickFile, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
