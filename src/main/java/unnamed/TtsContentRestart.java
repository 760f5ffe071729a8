package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** TtsBar.renderTtsContent's restart: composes it again with the same arguments. */
public final class TtsContentRestart implements Function2<Composer, Integer, Unit> {
    public final GroupState state;
    public final Float rateOverride;
    public final float rate;
    public final Function0 onPlay;
    public final Function0 onResume;
    public final Function0 onStop;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function0 onMute;
    public final Function1 onSetRate;
    public final Function0 onRateClick;
    public final TtsState historyState;
    public final Function0 onClose;
    public final int changed;
    public final int changed1;

    public TtsContentRestart(GroupState state, Float rateOverride, float rate, Function0 onPlay, Function0 onResume, Function0 onStop, Function0 onPrevious, Function0 onNext, Function0 onMute, Function1 onSetRate, Function0 onRateClick, TtsState historyState, Function0 onClose, int changed, int changed1) {
        this.state = state;
        this.rateOverride = rateOverride;
        this.rate = rate;
        this.onPlay = onPlay;
        this.onResume = onResume;
        this.onStop = onStop;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onMute = onMute;
        this.onSetRate = onSetRate;
        this.onRateClick = onRateClick;
        this.historyState = historyState;
        this.onClose = onClose;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        TtsBar.renderTtsContent(this.state, this.rateOverride, this.rate, this.onPlay, this.onResume, this.onStop, this.onPrevious, this.onNext, this.onMute, this.onSetRate, this.onRateClick, this.historyState, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
