package unnamed;

/**
 * The layer that a sync or recovery event comes from (NotificationNetworkRecoverySample.layer;
 * the records of SyncCoordinator, DispatchingFunction, EventReportCoroutine and SendSummaryTask).
 * Nothing reads the ordinal, so the order is the callers' first mention.
 */
public enum PlatformType implements TelemetryOrigin {
    ANDROID,
    MDK,
    TRANSPORT,
    STORAGE,
    FFI;
}
