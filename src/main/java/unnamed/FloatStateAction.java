package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A float state's reset as an action: kind 1 is the share picker's cancelled back gesture
 * (SharePickerComposables.SharePickerSheet): the progress goes back to 0, so the sheet eases back to its size.
 */
public final class FloatStateAction implements Function0 {
    public final MutableFloatState state;
    public final byte kind;

    public FloatStateAction(MutableFloatState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 1) {
            throw new IllegalStateException("FloatStateAction: unknown kind " + this.kind);
        }
        this.state.setFloatValue(0.0f);
        return Unit.INSTANCE;
    }
}
