package unnamed;

/**
 * A timer length split into a unit (an index into DisappearingTimerOptions.TIMER_UNITS) and a
 * count of that unit, as findTimerOption gives it (a TimerSplit, the name DisappearingMessageUi2 reads).
 */
public final class TimerSelection extends TimerSplit {
    public TimerSelection(int unitIndex, int amount) {
        super(unitIndex, amount);
    }
}
