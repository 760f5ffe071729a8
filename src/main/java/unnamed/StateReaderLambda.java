package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A state's two small functions: kind 14 clears it (GroupRecoveryUi: the rejoin dialog's dismiss, which
 * drops the invitation shown), the other kind (20, ResumableLambda 18's reader) reads its value, null for
 * no state.
 */
public final class StateReaderLambda implements Function0<Object> {
    public final MutableState state;
    public final byte kind;

    public StateReaderLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 14) {
            state.setValue(null);
            return Unit.INSTANCE;
        }
        return state != null ? state.getValue() : null;
    }
}
