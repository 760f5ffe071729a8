package unnamed;

/**
 * The block a SessionCallback message hands on with its body (SessionCallback.onMessage): when the session
 * completes, ListenerRegistry2 calls each pending block with its message id and no result.
 */
public interface SurfaceRenderer {
    void dispatch(int id, Object result);
}
