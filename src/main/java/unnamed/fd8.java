/*
 * Draws the share sheet's send row as composable content, using the selected count, share callback
 * and enabled flag captured at construction on each composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The share sheet's bottom bar content under R8's name (ShareScreenUi.ShareBottomBar): ShareSendRow's composable lambda. */
public final class fd8 implements Function2 {
    public final int selectedCount;
    public final Function0 onShare;
    public final boolean enabled;

    public fd8(int selectedCount, Function0 onShare, boolean enabled) {
        this.selectedCount = selectedCount;
        this.onShare = onShare;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // When bits 0–1 equal 2 the parameters are unchanged and the group is skipped. Bit 0 still
        // lets shouldExecute force the body to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ShareBottomBarPartsKt.ShareSendRow(this.selectedCount, this.onShare, this.enabled, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
