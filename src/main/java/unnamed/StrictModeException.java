package unnamed;

/** The failure a strict check throws (window-core's WindowStrictModeException); kind is the merged class's case. */
public final class StrictModeException extends Exception {
    public final byte kind;

    public StrictModeException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
