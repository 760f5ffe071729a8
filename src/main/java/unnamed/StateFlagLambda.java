package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A remembered callback that sets a dialog's shown flag (GroupDisbandDialogsKt.DisbandSection): kind 8 is the
 * disband row's tap, which only opens the dialog; kind 9 the dialog's dismiss, which closes it.
 */
public final class StateFlagLambda implements Function0 {
    private final MutableState state;
    private final byte kind;

    public StateFlagLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 8);
        return Unit.INSTANCE;
    }
}
