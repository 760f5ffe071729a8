package unnamed;

import java.util.List;
import androidx.compose.runtime.MutableState;

public final class StateBinding implements yx3 {
    public final byte variant;
    public final ay3 callback;
    public final MutableState state;

    public StateBinding(ay3 callback, MutableState state, byte b) {
        this.variant = b;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object b() {
        tp9 unit = tp9.a;
        switch (this.variant) {
            case 0:
                this.callback.c((Boolean) this.state.getValue());
                return unit;
            case 1:
                this.callback.c((ConversationFilter) this.state.getValue());
                return unit;
            case 2:
                // The state is set to Remove before the callback runs, so the callback sees Remove
                // if it reads the state.
                this.state.setValue(PhotoAction.Remove);
                this.callback.c(null);
                return unit;
            // This branch is reached by 3 and above and by negative bytes; the state must then
            // hold a List.
            default:
                this.callback.c((List) this.state.getValue());
                return unit;
        }
    }
}
