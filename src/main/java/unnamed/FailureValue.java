package unnamed;

/** A FutureState future's failed result: the exception it failed with (TaskCompletionForwarder sets it). */
public final class FailureValue {
    public final Throwable exception;

    public FailureValue(Throwable exception) {
        exception.getClass();
        this.exception = exception;
    }
}
