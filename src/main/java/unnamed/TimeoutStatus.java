package unnamed;

/** A status that holds until its deadline (MultiActionTask 15 forwards it only while the clock is before it). */
public final class TimeoutStatus implements Status2 {
    public final long deadline;

    public TimeoutStatus(long deadline) {
        this.deadline = deadline;
    }
}
