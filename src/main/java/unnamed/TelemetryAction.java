package unnamed;

/**
 * What a telemetry event records as its step (TelemetryLogger.logEvent's action): the sync sequence's
 * phases, HomeRoute, which Invoker hands to it. TelemetryLogger reads no member of it.
 */
public interface TelemetryAction {
}
