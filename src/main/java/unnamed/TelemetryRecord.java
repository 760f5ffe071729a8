package unnamed;

/**
 * The record a telemetry event is logged against (TelemetryLogger.logEvent's first argument; its
 * queryStatus and fetchTextSend answer none). TelemetryLogger reads no member of it.
 */
public interface TelemetryRecord {
}
