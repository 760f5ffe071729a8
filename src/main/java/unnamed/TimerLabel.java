package unnamed;

/** A timer length that has its own label (DisappearingTimerOptions.TIMER_LABELS): the label's string resource. */
public final class TimerLabel extends DurationBase {
    public final int labelRes;

    public TimerLabel(int labelRes) {
        this.labelRes = labelRes;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TimerLabel && this.labelRes == ((TimerLabel) other).labelRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.labelRes);
    }

    @Override
    public final String toString() {
        return "TimerLabel(labelRes=" + this.labelRes + ")";
    }
}
