package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/** A reader of a state's current value (kind 28: ScreenContentLambda2 3 hands it to the box's ContentHost). */
public final class StateProviderLambda implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateProviderLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return state.getValue();
    }
}
