package unnamed;

/**
 * A queued request that ends everything queued before it: those requests are dropped, and their
 * results follow the barrier's (AccountFunctionAdapter kind 2, PruneCallback kind 7).
 */
public class BarrierRequest extends QueuedRequest {
    public final PendingResult result;

    public BarrierRequest(PendingResult result) {
        this.result = result;
    }
}
