package unnamed;

/** A closed channel's failure: the cause it was closed with, or null for a plain close. */
public final class ClosedFailure extends FailureReason {
    public final Throwable cause;

    public ClosedFailure(Throwable cause) {
        this.cause = cause;
    }
}
