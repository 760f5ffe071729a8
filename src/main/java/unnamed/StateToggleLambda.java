package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A merged no-argument lambda over one Boolean MutableState (EditorComposable's folder header
 * menu, remembered over menuState): kind 7 opens the menu (the icon button's onClick), kind 8
 * dismisses it (PopupMenus.show's onDismissRequest); the menu shows while the state is true.
 * Other kinds are in no file.
 */
public final class StateToggleLambda implements Function0<Unit> {
    public final MutableState state;
    public final byte kind;

    public StateToggleLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 7:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateToggleLambda kind " + kind + " is not written");
        }
    }
}
