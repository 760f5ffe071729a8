package unnamed;

/** The connection's phases (SyncPhase) under the name ConnectionStatusContent reads them by. */
public final class ReadinessPhase {
    public static final SyncPhase Validating = SyncPhase.Validating;
    public static final SyncPhase Attempting = SyncPhase.Attempting;
    public static final SyncPhase Ready = SyncPhase.Ready;

    private ReadinessPhase() {
    }
}
