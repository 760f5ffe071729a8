package unnamed;

/**
 * The step of the message sequence that a sync event records (NotificationNetworkRecoverySample.phase,
 * Invoker's event; SyncCoordinator's records and field updates name the constants). Nothing reads
 * the ordinal, so the order is SyncCoordinator's.
 */
public enum HomeRoute {
    SEQUENCE_ADVANCED,
    STATUS,
    ACKNOWLEDGED,
    SECONDARY_STATUS,
    SEQUENCE_LOOKUP;
}
