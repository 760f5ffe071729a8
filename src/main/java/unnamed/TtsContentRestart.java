package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * TtsBar.renderTtsContent's restart under the name the composable gives it: the first commit's restart of it,
 * SliderInvoker, built with the same thirteen values and two change masks.
 */
public final class TtsContentRestart implements Function2<Composer, Integer, Unit> {
    public final SliderInvoker restart;

    public TtsContentRestart(GroupState state, Float rateOverride, float rate, Function0 onPlay, Function0 onResume, Function0 onStop, Function0 onPrevious, Function0 onNext, Function0 onMute, Function1 onSetRate, Function0 onRateClick, TtsState historyState, Function0 onClose, int changed, int changed1) {
        this.restart = new SliderInvoker(state, rateOverride, rate, onPlay, onResume, onStop, onPrevious, onNext, onMute, onSetRate, onRateClick, historyState, onClose, changed, changed1);
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        this.restart.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
