package unnamed;

import android.view.KeyEvent;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * A color slider's keys: a press of the right or up arrow moves the value one step up, of the left or down arrow
 * one step down, kept within the range, and hands it to the slider's change (the state's current Function1).
 */
public final class SliderInputHandler implements Function1 {
    public final float step;
    public final float value;
    public final ComposeUtils4Range range;
    public final State onChange;

    public SliderInputHandler(float step, float value, ComposeUtils4Range range, State onChange) {
        this.step = step;
        this.value = value;
        this.range = range;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent key = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        if (key.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        float delta = switch (key.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_UP -> step;
            case KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_DOWN -> -step;
            default -> 0.0f;
        };
        if (delta == 0.0f) {
            return false;
        }
        ((Function1) onChange.getValue()).invoke(ComposeUtils4.clampFloat(value + delta, 0.0f, range.max));
        return true;
    }
}
