/*
 * As a one-argument function, styles a NumberPicker with a text color, a maximum and a current
 * value, and returns tp9.a.
 */
package unnamed;

import android.widget.NumberPicker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NumberPickerStyler implements ay3 {
    public final int textColor;
    public final int maxValue;
    public final int value;

    @Override
    public final Object c(Object receiver) {
        NumberPicker picker = (NumberPicker) receiver;
        picker.getClass();
        picker.setTextColor(textColor);
        picker.setMaxValue(maxValue);
        // The value is set after the maximum because NumberPicker fits the value into its current
        // range.
        picker.setValue(value);
        return tp9.a;
    }

    public NumberPickerStyler(int textColor, int maxValue, int value) {
        this.textColor = textColor;
        this.maxValue = maxValue;
        this.value = value;
    }
}
