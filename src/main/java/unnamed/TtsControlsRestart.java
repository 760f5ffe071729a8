/*
 * Recomposes TtsBar.renderTtsControls when its scope is invalidated, replaying the view model,
 * modifier, close action and the two masks captured from the original call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** TtsBar.renderTtsControls's restart: composes it again with the same arguments. */
public final class TtsControlsRestart implements Function2<Composer, Integer, Unit> {
    public final AccountManager viewModel;
    public final Modifier modifier;
    public final Function0 onClose;
    /**
     * The original call's change mask and default-parameter mask, replayed unchanged on each
     * restart.
     */
    public final int changed;
    public final int defaults;

    public TtsControlsRestart(AccountManager viewModel, Modifier modifier, Function0 onClose, int changed, int defaults) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.onClose = onClose;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Setting bit 1 marks the restarted call as forced, so it recomposes instead of skipping
        // on unchanged arguments; the composer's own changed argument is not read.
        TtsBar.renderTtsControls(this.viewModel, this.modifier, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
