package unnamed;

/**
 * The result that a sync event records (NotificationNetworkRecoverySample.result); SyncCoordinator
 * records a sequence's advance as PENDING; DispatchingFunction, EventReportCoroutine and
 * SendSummaryTask record PENDING, SUCCESS and FAILURE in the same place under the name SyncStatus
 * (SyncStatus.java).
 */
public enum ResultStatus implements SyncStatus {
    PENDING,
    SUCCESS,
    FAILURE,
    /** A polled request's result that a newer request replaced (AppUtils2.retryWhileSuperseded asks again). */
    Superseded,
    /** A polled request that stayed superseded past its budget (AppUtils2.retryWhileSuperseded). */
    Failed,
    /** An entry whose sync state is no longer known (SyncedStateCache.markUnknown). */
    UNKNOWN;
}
