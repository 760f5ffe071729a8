package unnamed;

/** The connection's phases (SyncPhase) under the name ChatListConnectionState reads them by. */
public final class ConnectionPhase {
    public static final SyncPhase Idle = SyncPhase.Idle;

    private ConnectionPhase() {
    }
}
