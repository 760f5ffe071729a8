package unnamed;

/**
 * A timer length split into a unit (an index into DisappearingTimerOptions.TIMER_UNITS) and a count
 * of that unit: DisappearingMessageUi2's name for what DisappearingTimerOptions.findTimerOption gives
 * (TimerSelection, its subclass).
 */
public class TimerSplit {
    public final int unitIndex;
    public final int amount;

    public TimerSplit(int unitIndex, int amount) {
        this.unitIndex = unitIndex;
        this.amount = amount;
    }
}
