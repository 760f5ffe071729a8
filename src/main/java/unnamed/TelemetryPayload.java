package unnamed;

/** The record a telemetry event is logged against, as Invoker hands it to TelemetryLogger (a TelemetryRecord). */
public interface TelemetryPayload extends TelemetryRecord {
}
