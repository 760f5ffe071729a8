package unnamed;

/**
 * The result that a sync event records (NotificationNetworkRecoverySample.result); SyncCoordinator
 * records a sequence's advance as PENDING, the one constant that a file names.
 */
public enum ResultStatus {
    PENDING;
}
