package unnamed;

/** A request to clear one key from the sync controller's active keys (DispatchedLambda 16). */
public final class ClearRequest {
    public final String key;

    public ClearRequest(String key) {
        this.key = key;
    }
}
