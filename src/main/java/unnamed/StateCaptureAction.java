package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A side effect that keeps a value seen in composition (kind 9, TtsBar.renderTtsControls): the
 * read-aloud state shown while the session has not finished becomes the last state, which the bar
 * keeps showing once a playback completes, and a completion seen before is no longer dismissed.
 */
public final class StateCaptureAction implements Function0 {
    public final Object value;
    public final State target;
    public final MutableState dismissed;
    public final byte kind;

    public StateCaptureAction(Object value, State target, MutableState dismissed, byte kind) {
        this.value = value;
        this.target = target;
        this.dismissed = dismissed;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MutableState) this.target).setValue(this.value);
        this.dismissed.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
