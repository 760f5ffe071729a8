package unnamed;

/**
 * Extra data for TelemetryLogger.queryStatus; its one caller, fetchTextSend, passes none, and
 * queryStatus reads no member of it.
 */
public interface TelemetryExtras {
}
