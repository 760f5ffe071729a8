package unnamed;

/**
 * A call's failure kept as its result, as runCatching keeps one (kotlin's Result.Failure under the name that
 * ThunkAction 16 gives it: the interruption's pause and duration reads, whose failures leave their value null).
 */
public final class CallFailure {
    public final Throwable exception;

    public CallFailure(Throwable exception) {
        this.exception = exception;
    }
}
