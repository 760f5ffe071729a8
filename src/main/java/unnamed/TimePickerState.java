/*
 * Time picker state backed by Compose snapshot states, so reads during composition observe
 * changes. It keeps the displayed hour and minute, separately selected hour and minute, an AM/PM
 * period and a fixed 24-hour flag. Valid set calls update both the displayed and the selected
 * value, and out-of-range ones reach only the selected value.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class TimePickerState implements Calendar2 {
    public final MutableIntState hourState;
    public final MutableIntState minuteState;
    public final MutableIntState selectedHourState;
    public final MutableIntState selectedMinuteState;
    public final MutableState periodState;
    public final boolean is24Hour;

    public TimePickerState(int initialHour, int initialMinute, boolean is24Hour) {
        // Validation runs before any state is created. For example, initialHour 24 fails here
        // while 23 passes.
        if (initialHour < 0 || initialHour >= 24) {
            Logger2.illegalArgument("initialHour should in [0..23] range");
            throw null;
        }
        if (initialMinute < 0 || initialMinute >= 60) {
            Logger2.illegalArgument("initialMinute should be in [0..59] range");
            throw null;
        }
        this.is24Hour = is24Hour;
        // The period starts as TimePeriod(1) for hours from 12 on, otherwise TimePeriod(0).
        this.periodState = ChatAppUtils.wrapInMutableState(new TimePeriod(initialHour >= 12 ? 1 : 0));
        this.hourState = SnapshotIntStateKt.mutableIntStateOf(initialHour);
        this.minuteState = SnapshotIntStateKt.mutableIntStateOf(initialMinute);
        // The selected values start equal to the displayed ones.
        this.selectedHourState = SnapshotIntStateKt.mutableIntStateOf(initialHour);
        this.selectedMinuteState = SnapshotIntStateKt.mutableIntStateOf(initialMinute);
    }
    @Override
    public final int getHour() {
        return this.hourState.getIntValue();
    }

    @Override
    public final int getMinute() {
        return this.minuteState.getIntValue();
    }

    @Override
    public final int getSelectedHour() {
        return this.selectedHourState.getIntValue();
    }

    @Override
    public final void setHour(int hour) {
        // A valid hour updates both states through updateHour. An out-of-range hour such as 25
        // reaches only selectedHourState, so getSelectedHour can then return a value getHour never
        // holds.
        if (hour >= 0 && hour < 24) {
            this.updateHour(hour);
        }
        this.selectedHourState.setIntValue(hour);
    }

    @Override
    public final void setMinute(int minute) {
        // Minutes follow the same rule, so 75 is kept only as the selected minute.
        if (minute >= 0 && minute < 60) {
            this.updateMinute(minute);
        }
        this.selectedMinuteState.setIntValue(minute);
    }

    @Override
    public final boolean isTwentyFourHour() {
        return this.is24Hour;
    }

    @Override
    public final int getPeriod() {
        return ((TimePeriod)this.periodState.getValue()).isPm?1:0;
    }

    @Override
    public final void setPeriod(int period) {
        // The period is stored apart from hourState, so changing it does not adjust the hour, and
        // the value is not range-checked here.
        TimePeriod newInstance = new TimePeriod(period);
        this.periodState.setValue(newInstance);
    }
    /**
     * Unlike setMinute, this writes both minute states with no range check.
     */
    @Override
    public final void updateMinute(int minute) {
        this.minuteState.setIntValue(minute);
        this.selectedMinuteState.setIntValue(minute);
    }

    @Override
    public final void updateHour(int hour) {
        this.hourState.setIntValue(hour);
        this.selectedHourState.setIntValue(hour);
    }

}
