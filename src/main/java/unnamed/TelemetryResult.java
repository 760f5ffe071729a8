package unnamed;

/**
 * The outcome a telemetry event records (TelemetryLogger.logEvent's result): ResultStatus, which
 * Invoker hands to it under the name SyncStatus. TelemetryLogger reads no member of it.
 */
public interface TelemetryResult {
}
