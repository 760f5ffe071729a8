package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * TtsBar.renderTtsControls's restart when it showed nothing: composes it again with the same view
 * model, close action and flags (the bar does not read its modifier parameter).
 */
public final class TtsControlsSkipRestart implements Function2<Composer, Integer, Unit> {
    public final AccountManager viewModel;
    public final Function0 onClose;
    public final int changed;
    public final int defaults;

    public TtsControlsSkipRestart(AccountManager viewModel, Function0 onClose, int changed, int defaults) {
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        TtsBar.renderTtsControls(this.viewModel, Modifier.Companion, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
