package unnamed;

/**
 * One unit of the disappearing-messages timer picker: its label, the largest count the picker
 * offers for it, and its length in seconds.
 */
public final class TimerUnit {
    public final int labelRes;
    public final int maxCount;
    public final long seconds;
    /** maxCount under the name DisappearingMessageUi2 reads. */
    public final int maxAmount;

    public TimerUnit(int labelRes, int maxCount, long seconds) {
        this.labelRes = labelRes;
        this.maxCount = maxCount;
        this.maxAmount = maxCount;
        this.seconds = seconds;
    }
}
