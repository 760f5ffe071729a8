package unnamed;

/**
 * A time picker's state as the picker reads and sets it: the committed hour and minute, the hour
 * being selected, the 24-hour flag and the half of the day (period 1 is PM). TimePickerState holds
 * it in snapshot states.
 */
public interface Calendar2 {
    int getHour();

    int getMinute();

    int getSelectedHour();

    void setHour(int hour);

    void setMinute(int minute);

    boolean isTwentyFourHour();

    int getPeriod();

    void setPeriod(int period);

    void updateMinute(int minute);

    void updateHour(int hour);
}
