package unnamed;

/**
 * The layer a telemetry event comes from (TelemetryLogger.logEvent's origin): PlatformType, which
 * Invoker hands to it. TelemetryLogger reads no member of it.
 */
public interface TelemetryOrigin {
}
