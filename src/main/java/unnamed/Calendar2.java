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

    /**
     * Where the picker's hand starts (DmAppStateWorker 11 copies it to the hand's FloatView): the
     * committed time, in hours of the day.
     */
    default float startValue() {
        return getHour() + getMinute() / 60f;
    }

    /** Where the hand ends: the hour being selected with the committed minute, in hours of the day. */
    default float endValue() {
        return getSelectedHour() + getMinute() / 60f;
    }
}
