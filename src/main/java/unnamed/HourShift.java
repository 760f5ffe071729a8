/*
 * Flips a TimePickerState between halves of the day: kind 0 moves a PM hour back by 12, and any
 * other kind moves an AM hour forward by 12. For example, kind 0 turns hour 15 into 3, and the
 * other kind turns 9 into 21. The picker's own isPm check gates each branch, and hours outside
 * 0–23 are left alone.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;

public final class HourShift implements Function0 {
    public final byte kind;
    public final TimePickerState calendar;
    public HourShift(TimePickerState calendar, byte kind) {
        this.kind = kind;
        this.calendar = calendar;
    }
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TimePickerState calendar = this.calendar;
        switch (kind) {
            case 0:
                if (TimePickerKt.isPm(calendar)) {
                    int hours = calendar.getHour();
                    if (hours >= 0 && hours < 24) {
                        calendar.setHour(calendar.getHour() - 12);
                    }
                }
                return unit;
            default:
                if (!TimePickerKt.isPm(calendar)) {
                    int hours = calendar.getHour();
                    if (hours >= 0 && hours < 24) {
                        calendar.setHour(calendar.getHour() + 12);
                    }
                }
                return unit;
        }
    }
}
