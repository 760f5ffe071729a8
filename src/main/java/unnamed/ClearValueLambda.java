package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The forward sheet's close (ForwardUiKt.ShowForwardSheetHost, kind 10, the one kind a file makes):
 * the draft held in the state is cleared, and with no draft the host shows no sheet.
 */
public final class ClearValueLambda implements Function0 {
    public final MutableState state;
    public final byte kind;

    public ClearValueLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 10) {
            throw new IllegalStateException("ClearValueLambda kind " + this.kind);
        }
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
