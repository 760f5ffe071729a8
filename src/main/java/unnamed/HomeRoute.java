package unnamed;

/**
 * The step of the message sequence that a sync event records (NotificationNetworkRecoverySample.phase,
 * Invoker's event; SyncCoordinator's records and field updates name the constants). Nothing reads
 * the ordinal, so the order is SyncCoordinator's, then the group stages that DispatchingFunction and
 * EventReportCoroutine record in the same place under the name SubscriptionFilter (SubscriptionFilter.java).
 */
public enum HomeRoute implements TelemetryAction {
    SEQUENCE_ADVANCED,
    STATUS,
    ACKNOWLEDGED,
    SECONDARY_STATUS,
    SEQUENCE_LOOKUP,
    ALL,
    MDK_READY,
    ANDROID_READY,
    ANDROID_WAITING,
    SETUP_STARTED,
    SETUP_DEFERRED,
    TRANSPORT_CONNECTED,
    TRANSPORT_SYNCED,
    STORAGE_READY,
    MDK_SYNCED,
    /** The runtime session's upkeep jobs' reasons (AccountRepository.taskQueue): a privacy configuration change's close, a failed runtime's close. */
    PRIVACY_RUNTIME_CONFIGURATION,
    FAILED_RUNTIME_CLOSE;
}
