package unnamed;

import android.content.Context;
import android.widget.NumberPicker;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

/**
 * The custom timer picker's amount wheel (DisappearingSettingsContent, through SetUtils.button): builds
 * the NumberPicker from 1, without wrapping, that writes each value the user turns to into the amount
 * state. Its maximum and value come from the picker's update (NumberPickerStyler); the unit wheel beside
 * it is MultiStepFunction 14. Kind 4 is the only one a Java file builds.
 */
public final class CounterLambda implements Function1 {
    public final MutableIntState counter;
    public final byte kind;

    public CounterLambda(MutableIntState counter, byte kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        NumberPicker picker = new NumberPicker((Context) arg);
        picker.setMinValue(1);
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener((view, oldValue, newValue) -> this.counter.setIntValue(newValue));
        return picker;
    }
}
