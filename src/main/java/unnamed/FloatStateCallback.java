package unnamed;

import androidx.activity.BackEventCompat;
import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A float state's setter as a one-argument callback: kind 3 is the share picker's back progress
 * (SharePickerComposables.SharePickerSheet): the gesture's progress, 0 to 1, given as a number (the view's
 * back callback, ActionGroup) or as the back event itself, becomes the state's value.
 */
public final class FloatStateCallback implements Function1 {
    public final MutableFloatState state;
    public final byte kind;

    public FloatStateCallback(MutableFloatState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind != 3) {
            throw new IllegalStateException("FloatStateCallback: unknown kind " + this.kind);
        }
        float progress = value instanceof BackEventCompat ? ((BackEventCompat) value).getProgress() : ((Number) value).floatValue();
        this.state.setFloatValue(progress);
        return Unit.INSTANCE;
    }
}
