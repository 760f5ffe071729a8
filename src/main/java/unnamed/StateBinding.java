package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class StateBinding implements Function0 {
    public final byte variant;
    public final Function1 callback;
    public final MutableState state;

    public StateBinding(Function1 callback, MutableState state, byte b) {
        this.variant = b;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.callback.invoke((Boolean) this.state.getValue());
                return unit;
            case 1:
                this.callback.invoke((ConversationFilter) this.state.getValue());
                return unit;
            case 2:
                // The state is set to Remove before the callback runs, so the callback sees Remove
                // if it reads the state.
                this.state.setValue(PhotoAction.Remove);
                this.callback.invoke(null);
                return unit;
            // This branch is reached by 3 and above and by negative bytes; the state must then
            // hold a List.
            default:
                this.callback.invoke((List) this.state.getValue());
                return unit;
        }
    }
}
