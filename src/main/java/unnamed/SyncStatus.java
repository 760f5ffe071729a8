package unnamed;

/**
 * The result a sync event records, under the name its callers give it (DispatchingFunction 5,
 * EventReportCoroutine, SendSummaryTask): ResultStatus's values. Invoker hands a ResultStatus on as
 * one to TelemetryLogger, so ResultStatus is one. A Java interface rather than a Kotlin typealias,
 * which Java callers cannot see.
 */
public interface SyncStatus extends TelemetryResult {
    ResultStatus PENDING = ResultStatus.PENDING;
    ResultStatus SUCCESS = ResultStatus.SUCCESS;
    ResultStatus FAILURE = ResultStatus.FAILURE;
    ResultStatus UNKNOWN = ResultStatus.UNKNOWN;
}
