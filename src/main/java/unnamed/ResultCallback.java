package unnamed;

/**
 * Receives the outcome of an operation, either as a failure cause or as a success value.
 */
public interface ResultCallback {
    void onFailure(Throwable th);

    void onSuccess(Object obj);
}
