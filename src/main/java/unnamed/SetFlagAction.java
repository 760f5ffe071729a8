/*
 * Deferred action on a boolean MutableState, chosen by kind. Kinds 0 and 1 set the state to true
 * and return Unit, and any other kind returns the current value unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SetFlagAction implements Function0 {
    public final byte kind;
    public final MutableState flagState;

    public SetFlagAction(MutableState state, byte kind) {
        this.kind = kind;
        this.flagState = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.flagState;
        switch (kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            default: {
                // The state must hold a Boolean: booleanValue throws on null, and the cast fails
                // on any other type.
                Boolean value = (Boolean) state.getValue();
                value.booleanValue();
                Boolean result = value;
                return result;
            }
        }
    }
}
