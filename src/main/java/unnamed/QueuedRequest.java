package unnamed;

/**
 * A request waiting in the camera device queue that AccountFunctionAdapter kind 2 tidies before the
 * queue is worked through: a keyed request, a grouped one, a barrier, or a priority request that
 * goes to the front.
 */
public abstract class QueuedRequest {
    /** What the request answers (MessengerIpcClient.enqueue hands back its future). */
    public final RequestFuture completion = new RequestFuture();
}
