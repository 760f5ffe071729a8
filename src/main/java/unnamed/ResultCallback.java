package unnamed;

/**
 * Receives the outcome of an operation, either as a failure cause or as a success value.
 */
public interface ResultCallback {
    void onFailure(Throwable th);

    void onSuccess(Object obj);

    /** A failure under the name ResumableLambda 10 reports it by (any Throwable but a cancellation). */
    default void onError(Throwable th) {
        onFailure(th);
    }

    /** A cancelled operation (ResumableLambda 10): a failure whose cause is the cancellation. */
    default void onCancel() {
        onFailure(new java.util.concurrent.CancellationException("cancelled"));
    }

    /** A success under the name BackgroundJobCoroutine 12 hands its batch's result by. */
    default void invoke(Object value) {
        onSuccess(value);
    }
}
