package unnamed;

/**
 * The time picker's half of the day, as TimePickerState stores it: period 1 is PM, 0 is AM.
 */
public final class TimePeriod {
    public final boolean isPm;

    public TimePeriod(int period) {
        this.isPm = period == 1;
    }
}
