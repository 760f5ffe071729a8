/*
 * Holds the arguments and changed flags of one ShareScreenUi.ShareSheet call; invoking it with a
 * Composer calls ShareSheet again with exactly those values, so a recomposition repeats the
 * original call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SnackbarHostState;

/** ShareScreenUi.ShareSheet's restart: composes it again with the same arguments. */
public final class ShareSheetRestart implements Function2<Composer, Integer, Unit> {
    public final ShareState state;
    public final ArrayList rows;
    public final String shareKey;
    public final ShareActions actions;
    public final SnackbarHostState snackbarState;
    public final int changed;

    public ShareSheetRestart(ShareState state, ArrayList rows, String shareKey, ShareActions actions, SnackbarHostState snackbarState, int changed) {
        this.state = state;
        this.rows = rows;
        this.shareKey = shareKey;
        this.actions = actions;
        this.snackbarState = snackbarState;
        this.changed = changed;
    }

    /**
     * The Integer it is handed is not used for the flags. They are the stored value with bit 0 set
     * (for example 6 becomes 7), passed through updateChangedFlags, so the Compose runtime runs
     * the call rather than skipping it.
     */
    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        ShareScreenUi.ShareSheet(this.state, this.rows, this.shareKey, this.actions, this.snackbarState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
