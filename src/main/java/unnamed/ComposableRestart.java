/*
 * Keeps the arguments of one TtsBar.renderTtsProgress call, so Compose can run that call again
 * when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** TtsBar.renderTtsProgress's restart: composes it again with the same arguments. */
public final class ComposableRestart implements Function2<Composer, Integer, Unit> {
    public final GroupState state;
    public final boolean failed;
    public final boolean preparing;
    public final TtsState historyState;
    public final int changed;
    public final byte kind;

    public ComposableRestart(GroupState state, boolean failed, boolean preparing, TtsState historyState, int changed, byte kind) {
        this.state = state;
        this.failed = failed;
        this.preparing = preparing;
        this.historyState = historyState;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The mask handed in by the runtime is not read; the stored mask is used instead. Setting
        // its lowest bit makes the callee compose rather than skip, and updateChangedFlags adjusts
        // the mask for a restart.
        TtsBar.renderTtsProgress(this.state, this.failed, this.preparing, this.historyState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
