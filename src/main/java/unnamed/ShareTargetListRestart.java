/*
 * Keeps one ShareScreenUi.ShareTargetList call's state, rows, modifier and changed flags; invoking
 * it with a Composer composes the list again with the same modifier rather than a new one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ShareScreenUi.ShareTargetList's restart: composes it again with the same arguments. */
public final class ShareTargetListRestart implements Function2<Composer, Integer, Unit> {
    public final ShareState state;
    public final ArrayList rows;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public ShareTargetListRestart(ShareState state, ArrayList rows, Modifier modifier, int changed, byte kind) {
        this.state = state;
        this.rows = rows;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Sets bit 0 of the stored flags (for example 2 becomes 3) before updateChangedFlags, so the
     * runtime runs the call rather than skipping it.
     */
    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        ShareScreenUi.ShareTargetList(this.state, this.rows, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
