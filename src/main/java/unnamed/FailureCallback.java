package unnamed;

/**
 * Receives the exception of a failed operation.
 */
public interface FailureCallback {
    void onFailure(Exception exception);
}
