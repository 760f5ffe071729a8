package unnamed;

/**
 * The kinds of event TelemetryLogger reports on (queryStatus's first argument); fetchTextSend asks
 * for the text-send one, the only kind a caller names.
 */
public enum EventKind {
    TEXT_SEND
}
