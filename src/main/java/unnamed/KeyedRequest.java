package unnamed;

/**
 * A queued request for one key. A later request with an equal key supersedes it, and its result
 * then follows the later one's (AccountFunctionAdapter kind 2, PruneCallback kind 8).
 */
public class KeyedRequest extends QueuedRequest {
    public final String key;

    public final PendingResult result;

    public KeyedRequest(String key, PendingResult result) {
        this.key = key;
        this.result = result;
    }

    @Override
    public String toString() {
        return "KeyedRequest(" + key + ")";
    }
}
