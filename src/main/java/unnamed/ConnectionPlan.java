package unnamed;

/**
 * A plan for a route's connection (AlreadyConnectedPlan, the plan of a pooled connection that is connected
 * already): whether it is connected, its retry and cancel, the pooled connection it routes through, and the
 * outcomes of opening a stream on it and of its connection step.
 */
public interface ConnectionPlan {
    boolean isConnected();

    ConnectionPlan retry();

    void cancel();

    PooledConnection getRoute();

    ConnectOutcome newStream();

    ConnectOutcome getConnection();
}
