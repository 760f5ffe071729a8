package unnamed;

/**
 * A timer length split into a unit (an index into DisappearingTimerOptions.TIMER_UNITS) and a
 * count of that unit.
 */
public final class TimerSelection {
    public final int unitIndex;
    public final int amount;

    public TimerSelection(int unitIndex, int amount) {
        this.unitIndex = unitIndex;
        this.amount = amount;
    }
}
