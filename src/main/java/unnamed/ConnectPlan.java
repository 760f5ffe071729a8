package unnamed;

/**
 * One attempt to connect to one route (ConnectionPlanner.nextPlan; MultiAdapter.takeNextItem runs it):
 * the socket step, then the secure step, then finish hands over the connection. isReady when both
 * steps are done already.
 */
public interface ConnectPlan {
    boolean isReady();

    ConnectResult connectSocket();

    ConnectResult connectSecure();

    NetConnection finish();
}
