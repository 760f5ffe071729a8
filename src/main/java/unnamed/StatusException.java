package unnamed;

/**
 * The failure that AmberRelayReceiver.statusFailure throws: a failed status of the given kind.
 * (StatusException over a Play services Status, in ListenerRemovalCall and ConnectionEventReporter,
 * is the library's ApiException.)
 */
public final class StatusException extends RuntimeException {
    public final byte kind;

    public StatusException(byte kind) {
        super("Failed status of kind " + kind);
        this.kind = kind;
    }
}
