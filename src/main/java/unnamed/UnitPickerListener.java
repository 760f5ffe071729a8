package unnamed;

import android.widget.NumberPicker;
import androidx.compose.runtime.MutableIntState;

/**
 * The custom timer picker's unit wheel listener (MultiStepFunction 14): the unit turned to becomes the
 * selection, and an amount above that unit's largest count comes down to it.
 */
public final class UnitPickerListener implements NumberPicker.OnValueChangeListener {
    public final MutableIntState selection;
    public final MutableIntState amount;

    public UnitPickerListener(MutableIntState selection, MutableIntState amount) {
        this.selection = selection;
        this.amount = amount;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        this.selection.setIntValue(newValue);
        int largest = TimerPresets.units.get(newValue).maxAmount;
        if (this.amount.getIntValue() > largest) {
            this.amount.setIntValue(largest);
        }
    }
}
